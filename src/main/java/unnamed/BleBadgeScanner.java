/*
 * Finds supported badges over Bluetooth. getBondedBadges lists paired devices whose trimmed names
 * match the vendor's allowed names. startScan runs a low-latency BLE scan filtered by manufacturer
 * id 4660 and, unless the key is "lewear", by each allowed name. Results reach resultCallback as
 * (devices, scanning, failed): an empty list with scanning true when a scan starts, and the
 * devicesByAddress values when a scan stops or cannot start. scanGeneration rises on every start
 * and every effective stop, and each ScanListener is created with the generation current at its
 * start. close marks the scanner closed, so later starts do nothing and stops report nothing.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.MainActivity;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class BleBadgeScanner implements Closeable {
    public final BluetoothAdapter bluetoothAdapter;
    public final ByteTagged resultCallback;
    /**
     * Insertion-ordered, so reported lists keep first-seen order. It is cleared at each start and
     * on close.
     */
    public final LinkedHashMap devicesByAddress;
    public final DismissAllTask scanTimeoutTask;
    public final DismissAllTask cleanupTask;
    public final Handler handler;
    public final Set deviceNames;
    /**
     * False only for the "lewear" key; that scan then filters on manufacturer id alone.
     */
    public final boolean filterByName;
    public final Context context;
    public final ConnectionType vendor;
    /**
     * scanner and scanCallback are set together on a successful start; a non-null scanCallback is
     * what isScanning reports.
     */
    public BluetoothLeScanner scanner;
    public ScanListener scanCallback;
    public long scanGeneration;
    public boolean closed;
    public boolean scanning;

    /**
     * rssi is the vendor key string and must be non-null. bluetoothAdapter stays null when the
     * system offers no BluetoothManager, and every later use checks for that.
     */
    public BleBadgeScanner(MainActivity activity, ConnectionType targetAddress, String rssi, ByteTagged context) {
        rssi.getClass();
        this.vendor = targetAddress;
        this.resultCallback = context;
        this.context = activity.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(BluetoothManager.class);
        this.bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        this.handler = new Handler(Looper.getMainLooper());
        this.devicesByAddress = new LinkedHashMap();
        this.cleanupTask = new DismissAllTask(this, (byte) 0);
        this.scanTimeoutTask = new DismissAllTask(this, (byte) 1);
        this.filterByName = !rssi.equals("lewear");
        // "tecno", "idixee" and any other key each get their own name set. All three sets share
        // their first three entries.
        if (rssi.equals("tecno")) {
            this.deviceNames = ArrayHelpers.setOf(new String[]{"\u78c1\u5438\u526f\u5c4f", "PAI520", "\u5999\u60f3\u526f\u5c4f", "\u79d2\u60f3\u526f\u5c4f", "TECNO MagBadge"});
            return;
        }
        if (rssi.equals("idixee")) {
            this.deviceNames = ArrayHelpers.setOf(new String[]{"\u78c1\u5438\u526f\u5c4f", "PAI520", "\u5999\u60f3\u526f\u5c4f", "M1", "IDIXEE i30"});
        } else {
            this.deviceNames = ArrayHelpers.setOf(new String[]{"\u78c1\u5438\u526f\u5c4f", "PAI520", "\u5999\u60f3\u526f\u5c4f", "M1", "VELE SPACE", "TECNO MagBadge"});
        }
    }

    public static List requiredPermissions() {
        if (Build.VERSION.SDK_INT >= 31) {
            return CollectionUtils.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
        }
        return CollectionUtils.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    }

    public final List getBondedBadges() {
        Object result;
        int i = Build.VERSION.SDK_INT;
        List emptyList = EmptyList.INSTANCE;
        // On API 31+ bonded devices cannot be read without BLUETOOTH_CONNECT, so the result is an
        // empty list rather than an exception.
        if (i >= 31 && this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
            return emptyList;
        }
        // Any Throwable while reading bonded devices also yields the empty list.
        try {
            if (!isBluetoothEnabled()) {
                result = emptyList;
            } else {
                Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter != null ? this.bluetoothAdapter.getBondedDevices() : null;
                Iterable devices = bondedDevices;
                if (devices == null) {
                    devices = EmptySet.INSTANCE;
                }
                Iterable<BluetoothDevice> iterable = devices;
                ArrayList arrayList = new ArrayList();
                for (BluetoothDevice device : iterable) {
                    String name = device.getName();
                    BindingTarget target = null;
                    if (name != null) {
                        String string = StringUtils.trim(name).toString();
                        boolean supported = false;
                        if (string != null) {
                            // The TECNO vendor accepts only "TECNO MagBadge", case-insensitively,
                            // and ignores deviceNames.
                            if (this.vendor == ConnectionType.TECNO) {
                                supported = string.equalsIgnoreCase("TECNO MagBadge");
                            } else {
                                Set set = this.deviceNames;
                                Iterable iterable2 = set;
                                if (!(set instanceof Collection) || !set.isEmpty()) {
                                    Iterator it = iterable2.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        if (StringExtensions.equalsIgnoreCase((String) it.next(), string)) {
                                            supported = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // 12 is BluetoothDevice.BOND_BONDED, so devices still bonding are left
                            // out.
                            if (supported && device.getBondState() == 12) {
                                target = new BindingTarget(Objects.requireNonNull(device.getAddress()), string, true, null);
                            }
                        }
                    }
                    if (target != null) {
                        arrayList.add(target);
                    }
                }
                result = ArrayUtils.sortedWith(arrayList, new FileOrderComparator((byte) 9));
            }
            if (!(result instanceof Failure)) {
                return (List) result;
            }
            return emptyList;
        } catch (Throwable th) {
            return emptyList;
        }
    }

    @Override
    public final void close() {
        this.closed = true;
        stopScan(false);
        this.devicesByAddress.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Both a missing adapter and a thrown exception read as disabled.
     */
    public final boolean isBluetoothEnabled() {
        Object result;
        try {
            result = Boolean.valueOf(this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled());
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? bool : result);
    }

    public final boolean isScanning() {
        return this.scanCallback != null;
    }

    /**
     * On API 31+ this always returns true. Below that, API 28+ asks
     * LocationManager.isLocationEnabled and older versions accept either the gps or the network
     * provider; a failure counts as off.
     */
    public final boolean isLocationEnabled() {
        Object result;
        // location services only gate BLE scanning below API 31
        if (Build.VERSION.SDK_INT < 31) {
            try {
                LocationManager locationManager = (LocationManager) this.context.getSystemService(LocationManager.class);
                if (Build.VERSION.SDK_INT >= 28) {
                    result = Boolean.valueOf(locationManager.isLocationEnabled());
                } else {
                    result = Boolean.valueOf(locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network"));
                }
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Boolean bool = Boolean.FALSE;
            if (!(Boolean) (result instanceof Failure ? bool : result)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only if every permission from requiredPermissions is granted (0 is
     * PERMISSION_GRANTED).
     */
    public final boolean hasPermissions() {
        List permissions = requiredPermissions();
        if (!permissions.isEmpty()) {
            Iterator it = permissions.iterator();
            while (it.hasNext()) {
                if (this.context.checkSelfPermission((String) it.next()) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void startScan() {
        if (this.closed || isScanning()) {
            return;
        }
        // Reports the previous results unchanged, with scanning false and failed true; the map is
        // not cleared on this path.
        if (!hasPermissions() || !isBluetoothEnabled() || !isLocationEnabled()) {
            ByteTagged listener = this.resultCallback;
            LinkedHashMap linkedHashMap = this.devicesByAddress;
            Collection values = linkedHashMap.values();
            values.getClass();
            listener.invoke(ArrayUtils.toList((Iterable) values), Boolean.FALSE, Boolean.TRUE);
            return;
        }
        // The generation is bumped before the listener is built, so this scan's listener carries a
        // value no earlier listener has.
        long generation = this.scanGeneration + 1;
        this.scanGeneration = generation;
        this.devicesByAddress.clear();
        ScanListener callback = new ScanListener(generation, this);
        try {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
            if (bluetoothLeScanner == null) {
                // A missing LE scanner is thrown and caught below, ending in stopScan(true).
                throw new IllegalArgumentException("Required value was null.");
            }
            this.scanner = bluetoothLeScanner;
            this.scanCallback = callback;
            // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
            ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
            List filters;
            if (!this.filterByName) {
                filters = CollectionUtils.listOfSingle(new ScanFilter.Builder().setManufacturerData(4660, new byte[0], new byte[0]).build());
            } else {
                // One filter per allowed name. Android delivers a result that matches any of the
                // filters, so a device needs id 4660 plus one of the names.
                ArrayList nameFilters = new ArrayList(CollectionSizes.sizeOrDefault(this.deviceNames, 10));
                for (String deviceName : (Iterable<String>) this.deviceNames) {
                    nameFilters.add(new ScanFilter.Builder().setManufacturerData(4660, new byte[0], new byte[0]).setDeviceName(deviceName).build());
                }
                filters = nameFilters;
            }

            bluetoothLeScanner.startScan(filters, settings, callback);
            // scanTimeoutTask runs 30 s after a successful start unless stopScan or close removes
            // it first.
            this.handler.postDelayed(this.scanTimeoutTask, 30000L);
            this.resultCallback.invoke(EmptyList.INSTANCE, Boolean.TRUE, Boolean.FALSE);
        } catch (Exception e) {
            // failed=true makes stopScan run even if scanCallback was never set, so state is reset
            // and the failure is reported.
            stopScan(true);
        }
    }

    /** The screens' name for stopScan: they pass false, an ordinary stop. */
    public final void setScanning(boolean failed) {
        stopScan(failed);
    }

    /** The badges found by the current or last scan, in the order they were first seen. */
    public final List discoveredDevices() {
        return ArrayUtils.toList((Iterable) this.devicesByAddress.values());
    }

    /**
     * Runs only while scanning or on failure. The generation bump means the stopped listener's
     * generation no longer matches scanGeneration.
     */
    public final void stopScan(boolean failed) {
        if (isScanning() || failed) {
            this.scanGeneration++;
            ScanListener callback = this.scanCallback;
            // The field is cleared before the platform call, so isScanning is false even when
            // stopScan throws.
            this.scanCallback = null;
            if (callback != null) {
                try {
                    BluetoothLeScanner bleScanner = this.scanner;
                    if (bleScanner != null) {
                        bleScanner.stopScan(callback);
                    }
                } catch (Throwable th) {
                    // stopping the scanner is best effort
                }
            }
            this.scanner = null;
            this.handler.removeCallbacks(this.scanTimeoutTask);
            this.handler.removeCallbacks(this.cleanupTask);
            this.scanning = false;
            if (!this.closed) {
                Collection values = this.devicesByAddress.values();
                values.getClass();
                // Sorted with comparator kind 10; scanning is always false here and failed echoes
                // the argument.
                this.resultCallback.invoke(ArrayUtils.sortedWith((Iterable) values, new FileOrderComparator((byte) 10)), Boolean.FALSE, Boolean.valueOf(failed));
            }
        }
    }
}
