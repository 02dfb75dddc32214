package unnamed;

import java.util.Objects;

/**
 * A badge the user can bind: its Bluetooth address, the (trimmed) name it advertises, whether the
 * system already holds a bond for it, and the signal strength it was last seen with (null when it
 * came from the bonded list, a QR code or a restored state).
 */
public final class BindingTarget {
    public final String address;
    public final String name;
    public final boolean bonded;
    public final Integer rssi;
    /** The text the binding screen titles the target with. */
    public final String label;
    /**
     * A target taken from the bond list must still be bonded when binding starts; it is dropped
     * otherwise.
     */
    public final boolean required;

    public BindingTarget(String address, String name, boolean bonded, Integer rssi) {
        address.getClass();
        name.getClass();
        this.address = address;
        this.name = name;
        this.bonded = bonded;
        this.rssi = rssi;
        this.label = name;
        this.required = bonded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindingTarget)) {
            return false;
        }
        BindingTarget that = (BindingTarget) other;
        return address.equals(that.address) && name.equals(that.name) && bonded == that.bonded && Objects.equals(rssi, that.rssi);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, name, bonded, rssi);
    }

    @Override
    public String toString() {
        return "BindingTarget(address=" + address + ", name=" + name + ", bonded=" + bonded + ", rssi=" + rssi + ")";
    }
}
