/*
 * Keeps one lazily built FreeMarker Configuration for the whole process, set to load templates
 * from the classpath under /templates, read them as UTF-8 and pass template errors to the caller.
 * getInstance creates it under a class-wide lock, and callers then take the shared Configuration
 * from config().
 */
package org.bitbucket.ralbenix.freemarker;

import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.TemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.TemplateExceptionHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FreemarkerConfiguration {
	/**
	 * Volatile so a thread that skips the lock still sees a fully constructed instance.
	 */
	private static volatile FreemarkerConfiguration freemarkerConfiguration;
	protected final Log logger = LogFactory.getLog(getClass());

	public static FreemarkerConfiguration getInstance() {
		if (freemarkerConfiguration == null) {
			synchronized (FreemarkerConfiguration.class) {
				if (freemarkerConfiguration == null) {
					try {
						freemarkerConfiguration = new FreemarkerConfiguration();
					} catch (IOException e) {
						// On failure the field stays null, so this call returns null and the next
						// call tries again.
						e.printStackTrace();
					}
				}
			}
		}
		return freemarkerConfiguration;
	}

	private Configuration config = new Configuration(Configuration.VERSION_2_3_27);

	private FreemarkerConfiguration() throws IOException {
		System.out.println(new File(".").getAbsolutePath());
		config.setTemplateLoader(templateLoader());
		config.setDefaultEncoding(StandardCharsets.UTF_8.name());
		// Template errors are rethrown to the caller, FreeMarker does not log them, and unchecked
		// exceptions are wrapped.
		config.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
		config.setLogTemplateExceptions(false);
		config.setWrapUncheckedExceptions(true);
	}

	private TemplateLoader templateLoader() {
		return new ClassTemplateLoader(getClass().getClassLoader(), "/templates");
	}

	public Configuration config() {
		return config;
	}

}
