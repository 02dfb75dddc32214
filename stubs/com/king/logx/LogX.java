package com.king.logx;

import android.util.Log;

import com.king.logx.logger.config.LoggerConfig;

/**
 * Stand-in for the LogX logger (com.king.logx:logx): static logging calls that go to
 * android.util.Log under one tag. A message with arguments is formatted with String.format.
 * Only the calls the app makes are here.
 */
public final class LogX {
    private static final LoggerConfig config = new LoggerConfig.Builder().build();

    private LogX() {
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args, null);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, message, args, null);
    }

    public static void e(Throwable throwable) {
        log(Log.ERROR, null, null, throwable);
    }

    private static void log(int priority, String message, Object[] args, Throwable throwable) {
        LoggerConfig current = config;
        if (priority < current.minPriority) {
            return;
        }
        String text = message == null ? "" : message;
        if (args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (RuntimeException badFormat) {
                // A message that is not a valid format is logged as it is.
            }
        }
        if (throwable != null) {
            text = text.isEmpty() ? Log.getStackTraceString(throwable) : text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, current.tag, text);
    }
}
