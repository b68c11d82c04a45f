package org.bitbucket.ralbenix.rxnav.service;

import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

/**
 * Sends one GET and returns the body mapped to the response class by the object mapper that
 * UnirestConfigurator installs.
 */
public class Getter<T> {

	public T get(String url, Class<T> responseClass) {
		try {
			return Unirest.get(url).asObject(responseClass).getBody();
		} catch (UnirestException e) {
			// Unirest declares a checked exception, so it surfaces as RuntimeException, as the
			// Jackson failures do in UnirestConfigurator.
			throw new RuntimeException(e);
		}
	}
}
