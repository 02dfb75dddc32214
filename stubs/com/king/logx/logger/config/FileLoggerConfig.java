package com.king.logx.logger.config;

/**
 * Stand-in for LogX's FileLoggerConfig (com.king.logx:logx): the file logger's settings, which
 * here are the base ones.
 */
public class FileLoggerConfig extends LoggerConfig {

    protected FileLoggerConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends LoggerConfig.Builder {
        @Override
        public FileLoggerConfig build() {
            return new FileLoggerConfig(this);
        }
    }
}
