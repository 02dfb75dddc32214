package com.king.logx.logger.config;

import android.util.Log;

/**
 * Stand-in for LogX's LoggerConfig (com.king.logx:logx): the tag and the lowest priority that is
 * logged, built through Builder (the app only builds the defaults).
 */
public class LoggerConfig {
    public final String tag;
    public final int minPriority;

    protected LoggerConfig(Builder builder) {
        this.tag = builder.tag;
        this.minPriority = builder.minPriority;
    }

    public static class Builder {
        String tag = "LogX";
        int minPriority = Log.VERBOSE;

        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }
}
