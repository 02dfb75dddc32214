package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

/**
 * BLE scan callback of one BleBadgeScanner scan (generation). Results of a scan that is no longer
 * current, or after the scanner closed, are dropped. A matching badge is put into the scanner's
 * devices by address; reports are batched: the first new result posts the scanner's cleanup task,
 * which reports all devices a moment later.
 */
public final class ScanListener extends ScanCallback {
    /** How long results are collected before the scanner reports them. */
    public static final long REPORT_DELAY_MS = 300L;

    public final long generation;
    public final BleBadgeScanner scanner;

    public ScanListener(long generation, BleBadgeScanner scanner) {
        this.generation = generation;
        this.scanner = scanner;
    }

    public boolean isCurrent() {
        return !scanner.closed && scanner.scanCallback == this && scanner.scanGeneration == generation;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        scanner.handler.post(() -> accept(result));
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        scanner.handler.post(() -> {
            for (ScanResult result : results) {
                accept(result);
            }
        });
    }

    @Override
    public void onScanFailed(int errorCode) {
        scanner.handler.post(() -> {
            if (isCurrent()) {
                scanner.stopScan(true);
            }
        });
    }

    /** The trimmed advertised name, or null when the badge is not one this build binds. */
    public String badgeName(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        ScanRecord record = result.getScanRecord();
        String name = record != null ? record.getDeviceName() : null;
        if (name == null) {
            try {
                name = device.getName();
            } catch (SecurityException e) {
                name = null;
            }
        }
        String trimmed = name != null ? name.trim() : null;
        if (!scanner.filterByName) {
            // Matched on manufacturer data alone; a badge without a name is listed by address.
            return trimmed == null || trimmed.isEmpty() ? device.getAddress() : trimmed;
        }
        if (trimmed == null) {
            return null;
        }
        if (scanner.vendor == ConnectionType.TECNO) {
            return trimmed.equalsIgnoreCase("TECNO MagBadge") ? trimmed : null;
        }
        Iterator it = scanner.deviceNames.iterator();
        while (it.hasNext()) {
            if (((String) it.next()).equalsIgnoreCase(trimmed)) {
                return trimmed;
            }
        }
        return null;
    }

    public void accept(ScanResult result) {
        if (!isCurrent()) {
            return;
        }
        String name = badgeName(result);
        if (name == null) {
            return;
        }
        BluetoothDevice device = result.getDevice();
        String address = device.getAddress();
        boolean bonded;
        try {
            bonded = device.getBondState() == BluetoothDevice.BOND_BONDED;
        } catch (SecurityException e) {
            bonded = false;
        }
        scanner.devicesByAddress.put(address, new BindingTarget(address, name, bonded, Integer.valueOf(result.getRssi())));
        if (!scanner.scanning) {
            scanner.scanning = true;
            scanner.handler.postDelayed(scanner.cleanupTask, REPORT_DELAY_MS);
        }
    }
}
