package com.king.logx.logger.config;

/**
 * Stand-in for LogX's DefaultLoggerConfig (com.king.logx:logx): the logcat logger's settings,
 * with the base tag, priority and thread settings.
 */
public class DefaultLoggerConfig extends LoggerConfig {

    protected DefaultLoggerConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends LoggerConfig.Builder {
        @Override
        public DefaultLoggerConfig build() {
            return new DefaultLoggerConfig(this);
        }
    }
}
