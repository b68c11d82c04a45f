/*
 * Sets Unirest's process-wide defaults once: two default headers for every request, and a
 * Jackson-backed mapper that converts JSON bodies to and from objects. The constructor runs
 * configure, so the first call to getInstance applies these settings, and isConfigured then
 * reports true.
 */
package org.bitbucket.ralbenix.unirest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mashape.unirest.http.Unirest;

import java.io.IOException;

public class UnirestConfigurator {
    /**
     * volatile lets threads that read the instance outside the lock see it fully built.
     */
    private static volatile UnirestConfigurator unirestConfigurator;
    private ObjectMapper jacksonObjectMapper;
    private boolean configured;

    private UnirestConfigurator() {
        configure();
    }

    private void configure() {
        jacksonObjectMapper = new ObjectMapper();
        Unirest.setDefaultHeader("X-source", "rxnav-api");
        Unirest.setDefaultHeader("Accept", "application/json");

        // use jackson as the json to pojo un/marshaller
        Unirest.setObjectMapper(new com.mashape.unirest.http.ObjectMapper() {
            public <T> T readValue(String value, Class<T> valueType) {
                try {
                    // Jackson's checked exceptions are wrapped in RuntimeException so they leave
                    // these mapper methods unchecked.
                    return jacksonObjectMapper.readValue(value, valueType);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            public String writeValue(Object value) {
                try {
                    return jacksonObjectMapper.writeValueAsString(value);
                } catch (JsonProcessingException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        configured = true;
    }

    public boolean isConfigured() {
        return configured;
    }

    public static UnirestConfigurator getInstance() {
        if (unirestConfigurator == null) {
            synchronized (UnirestConfigurator.class) {
                // Checked again under the lock so two racing threads do not both build and
                // configure an instance.
                if (unirestConfigurator == null) {
                    unirestConfigurator = new UnirestConfigurator();
                }
            }
        }
        return unirestConfigurator;
    }
}
