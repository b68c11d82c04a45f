package org.bitbucket.ralbenix.rxnav;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in RxNav server (stubs/rxnav-stub.js) on a free port around a test class and
 * points rxnav.url and rximage.url at it, so the clients made in the tests talk to it.
 */
public class StubServer extends ExternalResource {
	private Process process;

	@Override
	protected void before() throws IOException {
		process = new ProcessBuilder("node", "stubs/rxnav-stub.js", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
		if (port == null) {
			throw new IllegalStateException("the stand-in server did not start");
		}
		System.setProperty("rxnav.url", "http://127.0.0.1:" + port);
		System.setProperty("rximage.url", "http://127.0.0.1:" + port);
	}

	@Override
	protected void after() {
		process.destroy();
	}

	/**
	 * Walks an untyped response by map keys and list indexes.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T at(Object json, Object... path) {
		for (Object step : path) {
			json = step instanceof Integer ? ((List<Object>) json).get((Integer) step) : ((Map<String, Object>) json).get(step);
		}
		return (T) json;
	}

	/**
	 * The values of one key in each map of an untyped list.
	 */
	public static List<Object> values(Object list, String key) {
		return StubServer.<List<Map<String, Object>>>at(list).stream().map(m -> m.get(key)).collect(Collectors.toList());
	}
}
