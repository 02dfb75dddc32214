package com.actions.ibluz.util;

import android.util.Log;

/**
 * Stand-in for Utils of the Actions Bluetooth SDK (com.actions.ibluz): logs a buffer as hex.
 */
public final class Utils {
    private Utils() {
    }

    public static void printHexBuffer(String tag, byte[] buffer) {
        if (buffer == null) {
            Log.v(tag, "null");
            return;
        }
        StringBuilder text = new StringBuilder(buffer.length * 3);
        for (byte b : buffer) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        Log.v(tag, text.toString());
    }
}
