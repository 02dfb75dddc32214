package unnamed;

/**
 * Stage of binding a badge, carried by BindingSnapshot. The overview text is chosen by ordinal
 * (idle, associating, bonding, connecting, hotspot, Wi-Fi, initializing, connected, cancelling,
 * unbound, failed), so the order is fixed.
 */
public enum BindingState {
    IDLE,
    ASSOCIATING,
    BONDING,
    CONNECTING,
    ENABLING_HOTSPOT,
    CONNECTING_WIFI,
    INITIALIZING,
    READY,
    CANCELLING,
    UNBOUND,
    FAILED
}
