package unnamed;

/**
 * The badge family the app is built for; it picks the device list, the name filter of the scan
 * and how binding and reconnects run.
 */
public enum ConnectionType {
    LEWEAR,
    TECNO
}
