/*
 * Immutable value that pairs a pairing step with an int label and an enabled flag, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class DeviceActionState {
    public final PairingStep id;
    public final int label;
    public final boolean enabled;
    public final PairingStep type; // id, as MainActivityAction reads it
    public final boolean available; // enabled, as MainActivityAction reads it

    public DeviceActionState(PairingStep pairingStep, int i, boolean z) {
        this.id = pairingStep;
        this.label = i;
        this.enabled = z;
        // Set from the same arguments as id and enabled, and final, so these mirror fields never
        // differ from them.
        this.type = pairingStep; this.available = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeviceActionState) {
            DeviceActionState other2 = (DeviceActionState) other;
            // Steps are compared by identity; the mirror fields are left out because they always
            // equal id and enabled.
            return this.id == other2.id && this.label == other2.label && this.enabled == other2.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds label into the step's hash times 31, then adds the enabled flag's hash, using the
        // same three fields as equals.
        int combined = StringFormatter.mixHash(this.label, this.id.hashCode() * 31, 31);
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final String toString() {
        return "DeviceActionState(id=" + this.id + ", label=" + this.label + ", enabled=" + this.enabled + ")";
    }
}
