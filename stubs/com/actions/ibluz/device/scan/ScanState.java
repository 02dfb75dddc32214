package com.actions.ibluz.device.scan;

import android.bluetooth.le.ScanCallback;

/**
 * Stand-in for ScanState of the Actions Bluetooth SDK (com.actions.ibluz): why a scan failed,
 * one value per android.bluetooth.le.ScanCallback error code.
 */
public enum ScanState {
    ALREADY_STARTED(ScanCallback.SCAN_FAILED_ALREADY_STARTED),
    APPLICATION_REGISTRATION_FAILED(ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED),
    INTERNAL_ERROR(ScanCallback.SCAN_FAILED_INTERNAL_ERROR),
    FEATURE_UNSUPPORTED(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED),
    OUT_OF_HARDWARE_RESOURCES(ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES),
    SCANNING_TOO_FREQUENTLY(ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY),
    UNKNOWN(-1);

    public final int errorCode;

    ScanState(int errorCode) {
        this.errorCode = errorCode;
    }

    public static ScanState fromErrorCode(int errorCode) {
        for (ScanState state : values()) {
            if (state.errorCode == errorCode) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
