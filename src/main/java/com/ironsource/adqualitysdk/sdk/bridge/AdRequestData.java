/*
 * A value the SDK sends to its server, with the path and route it goes to; RequestParams is the
 * plain name and value form.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A request the SDK tracks with its server: a name and value, the path it goes to and its route. */
public abstract class AdRequestData {

    public abstract String getName();

    public abstract String getValue();

    /** The path under the server's address. */
    public abstract String getPath();

    /** The route the server files the request under. */
    public abstract String getEndpoint();

    /** A plain named value to track. */
    public static final class RequestParams extends AdRequestData {
        /**
         * Both the path and the endpoint use this one route.
         */
        private static final String ROUTE = "track";
        private final String name;
        private final String value;

        public RequestParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getPath() {
            return ROUTE;
        }

        @Override
        public String getEndpoint() {
            return ROUTE;
        }
    }
}
