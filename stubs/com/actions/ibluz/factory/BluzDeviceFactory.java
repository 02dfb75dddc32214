package com.actions.ibluz.factory;

import android.content.Context;

import com.actions.ibluz.device.bluzdevice.BluzDeviceEdrNew;

/**
 * Stand-in for BluzDeviceFactory of the Actions Bluetooth SDK (com.actions.ibluz): makes the
 * device object for a link type. "BLE" gives the GATT FIFO link (BluzDeviceEdrNew); other types
 * are not supported here and give null.
 */
public final class BluzDeviceFactory {
    private BluzDeviceFactory() {
    }

    public static IBluzDevice getDevice(Context context, String type) {
        if ("BLE".equalsIgnoreCase(type)) {
            return new BluzDeviceEdrNew(context);
        }
        return null;
    }
}
