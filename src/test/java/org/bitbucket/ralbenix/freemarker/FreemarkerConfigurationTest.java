/*
 * Renders drug.ftl from the classpath with name set to ibuprofen and checks the output text
 * exactly.
 */
package org.bitbucket.ralbenix.freemarker;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Collections;

import org.junit.Test;

public class FreemarkerConfigurationTest {

	@Test
	public void rendersTemplateFromClasspath() throws Exception {
		StringWriter out = new StringWriter();
		// assertEquals compares the whole text, so any extra whitespace or newline the template
		// emits fails the test.
		FreemarkerConfiguration.getInstance().config().getTemplate("drug.ftl").process(Collections.singletonMap("name", "ibuprofen"), out);
		assertEquals("Drug: ibuprofen", out.toString());
	}
}
