package unnamed;

/**
 * How a badge model takes media: over the Wi-Fi link to its hotspot, or over Bluetooth.
 */
public enum TransferMode {
    WIFI,
    BLUETOOTH
}
