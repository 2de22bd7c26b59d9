/*
 * Bundles a mutable RequestSettings with a handler and an optional listener, all put together
 * through the nested Builder. The private constructor fills in defaults, and each Builder setter
 * writes straight into that one settings object. build then attaches the handler, listener, tags
 * and item cap, records the handler and listener classes, and returns the same options instance.
 * Every passes check compares a value against a stored limit with >=. A limit of -1 therefore lets
 * any non-negative value through, while Integer.MAX_VALUE lets only that exact value through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class RequestOptions {
    private RequestSettings settings;
    private RequestHandler handler;
    private RequestListener listener;

    /**
     * The level, size and count limits of -1 accept every value of zero or more, while the delay
     * and retry limits of Integer.MAX_VALUE reject everything below that maximum. fallbackValue
     * starts at -1 and caching starts enabled, while tags, maxItems and the class fields stay
     * unset until build runs.
     */
    private RequestOptions() {
        RequestSettings defaults = new RequestSettings();
        defaults.levelLimit = -1;
        defaults.sizeLimit = -1;
        defaults.fallbackValue = -1;
        defaults.countLimit = -1;
        defaults.delayLimit = Integer.MAX_VALUE;
        defaults.retryLimit = Integer.MAX_VALUE;
        defaults.cacheEnabled = true;
        settings = defaults;
    }

    /**
     * This inclusive comparison is shared by every limit check: with a limit of 3, a level of 3
     * returns true and a level of 2 returns false.
     */
    private static boolean isAtLeast(int level, int limit) {
        return level >= limit;
    }

    public RequestHandler getHandler() {
        return handler;
    }

    public RequestListener getListener() {
        return listener;
    }

    public List<String> getTags() {
        return settings.tags;
    }

    public int getMaxItems() {
        return settings.maxItems;
    }

    public boolean isCacheEnabled() {
        return settings.cacheEnabled;
    }

    public boolean passesLevelLimit(int level) {
        return isAtLeast(level, settings.levelLimit);
    }

    public boolean passesCountLimit(int count) {
        return isAtLeast(count, settings.countLimit);
    }

    public boolean passesRetryLimit(int retry) {
        return isAtLeast(retry, settings.retryLimit);
    }

    public boolean passesDelayLimit(int delay) {
        return isAtLeast(delay, settings.delayLimit);
    }

    /**
     * Returns fallbackValue once size reaches sizeLimit, and 0 below it. With the defaults (limit
     * -1, fallback -1), a size of 10 yields -1.
     */
    public int valueForSize(int size) {
        return isAtLeast(size, settings.sizeLimit) ? settings.fallbackValue : 0;
    }

    /**
     * Sets targetClass on the shared settings object and returns that same object, not a copy.
     * Each call therefore overwrites the previous target, and anyone holding an earlier result
     * sees the change.
     */
    public RequestSettings settingsFor(Class targetClass) {
        RequestSettings current = this.settings;
        current.targetClass = targetClass;
        return current;
    }

    public static final class Builder {
        /**
         * Every setter mutates this single instance and build returns it. Calling build twice, or
         * using the builder after build, therefore changes options that were already handed out.
         */
        private RequestOptions options;

        public Builder() {
            this.options = new RequestOptions();
        }

        public RequestOptions.Builder setLevelLimit(int level) {
            this.options.settings.levelLimit = level;
            return this;
        }

        public RequestOptions.Builder setCountLimit(int count) {
            this.options.settings.countLimit = count;
            return this;
        }

        public RequestOptions.Builder setRetryLimit(int retry) {
            this.options.settings.retryLimit = retry;
            return this;
        }

        public RequestOptions.Builder setSizeLimit(int size) {
            this.options.settings.sizeLimit = size;
            return this;
        }

        public RequestOptions.Builder setDelayLimit(int delay) {
            this.options.settings.delayLimit = delay;
            return this;
        }

        public RequestOptions.Builder setMessage(Object message) {
            this.options.settings.message = message;
            return this;
        }

        public RequestOptions.Builder setFallbackValue(int value) {
            this.options.settings.fallbackValue = value;
            return this;
        }

        public RequestOptions.Builder setCacheEnabled(boolean cache) {
            this.options.settings.cacheEnabled = cache;
            return this;
        }

        /**
         * Passing true sets the limit to -1, so every non-negative count passes. Passing false
         * sets it to Integer.MAX_VALUE, so for example passesCountLimit(5) then returns false. The
         * other Unlimited setters below follow the same rule for their own limit.
         */
        public RequestOptions.Builder setCountUnlimited(boolean count) {
            this.options.settings.countLimit = count ? -1 : 2147483647;
            return this;
        }

        public RequestOptions.Builder setRetryUnlimited(boolean retry) {
            this.options.settings.retryLimit = retry ? -1 : 2147483647;
            return this;
        }

        public RequestOptions.Builder setSizeUnlimited(boolean size) {
            this.options.settings.sizeLimit = size ? -1 : 2147483647;
            return this;
        }

        public RequestOptions.Builder setDelayUnlimited(boolean delay) {
            this.options.settings.delayLimit = delay ? -1 : 2147483647;
            return this;
        }

        /**
         * A convenience form with no listener, which leaves listenerClass null.
         */
        public RequestOptions build(RequestHandler handler, List<String> tags, int maxItems) {
            return build(handler, null, tags, maxItems);
        }

        public RequestOptions build(RequestHandler handler, RequestListener listener, List<String> tags, int maxItems) {
            options.handler = handler;
            options.listener = listener;
            this.options.settings.tags = tags;
            this.options.settings.maxItems = maxItems;
            // handler.getClass() throws NullPointerException when handler is null, so a handler is
            // required, while the listener may be null.
            this.options.settings.handlerClass = handler.getClass();
            this.options.settings.listenerClass = listener != null ? listener.getClass() : null;
            return this.options;
        }
    }
}
