/*
 * Three device categories (phone, watch, system service), with no per-constant data.
 */
package unnamed;

public enum DeviceType {
    PHONE(),
    WATCH(),
    SYSTEM_SERVICE();

    private DeviceType() {
    }
}
