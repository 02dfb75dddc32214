package com.actions.ibluz.device.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

/**
 * Stand-in for SimpleScanCallback of the Actions Bluetooth SDK (com.actions.ibluz): a BLE scan
 * callback that reports each result as (device, rssi, raw advertisement) and a failure as a
 * ScanState.
 */
public abstract class SimpleScanCallback extends ScanCallback {

    public abstract void onScan(android.bluetooth.BluetoothDevice device, int rssi, byte[] scanRecord);

    public abstract void onScanFailed(ScanState scanState);

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        ScanRecord record = result.getScanRecord();
        onScan(result.getDevice(), result.getRssi(), record == null ? null : record.getBytes());
    }

    @Override
    public void onScanFailed(int errorCode) {
        onScanFailed(ScanState.fromErrorCode(errorCode));
    }
}
