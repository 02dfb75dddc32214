package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * The home screen's view of the bound badge: whether it is connected, its name, address and model,
 * the binding operation it belongs to, a status summary, the features its model supports, whether
 * it has the fill light, whether the app may draw over other apps, and the state of the running
 * information refresh (attempt, refreshing). Screens read several fields under other names.
 */
public final class DeviceUiState {
    public final boolean connected;
    public final String name;
    public final String address;
    public final Long operation;
    public final String model;
    public final String summary;
    public final Set features;
    public final boolean complete;
    public final boolean canDrawOverlays;
    public final int attempt;
    public final boolean refreshing;

    // The same values under the names other callers use.
    public final boolean isConnected;
    public final String deviceName;
    /** The display modes the badge's capabilities (features) allow, as the home card's categories read them. */
    public final Set enabledModes;
    public final Set categories;
    /** The model has the fill light, which is driven over Wi-Fi. */
    public final boolean isLight;
    public final boolean wifiRequired;
    /** The overlay permission is granted, so no warning is shown. */
    public final boolean hasBadge;
    /** The badge session's operation id, as the language page reads it. */
    public final Long languageId;
    /** The list the badge reported for its model (ResumableBlock kind 0), null until read. */
    public java.util.List models;

    public DeviceUiState(boolean connected, String name, String address, Long operation, String model, String summary,
                         Set features, boolean complete, boolean canDrawOverlays, int attempt, boolean refreshing) {
        address.getClass();
        summary.getClass();
        features.getClass();
        this.connected = connected;
        this.name = name;
        this.address = address;
        this.operation = operation;
        this.model = model;
        this.summary = summary;
        this.features = features;
        this.complete = complete;
        this.canDrawOverlays = canDrawOverlays;
        this.attempt = attempt;
        this.refreshing = refreshing;
        this.isConnected = connected;
        this.deviceName = name;
        this.enabledModes = DisplayMode.forCapabilities(features);
        this.categories = this.enabledModes;
        this.isLight = complete;
        this.wifiRequired = complete;
        this.hasBadge = canDrawOverlays;
        this.languageId = operation;
    }

    /**
     * Copies state with a new summary, attempt and refreshing flag; a set bit of mask keeps the old
     * value instead (bit 5 summary, bit 9 attempt, bit 10 refreshing; 1023 changes only
     * refreshing).
     */
    public static DeviceUiState copy(DeviceUiState state, String summary, int attempt, boolean refreshing, int mask) {
        DeviceUiState copy = new DeviceUiState(state.connected, state.name, state.address, state.operation, state.model,
                (mask & 0x20) != 0 ? state.summary : summary, state.features, state.complete, state.canDrawOverlays,
                (mask & 0x200) != 0 ? state.attempt : attempt, (mask & 0x400) != 0 ? state.refreshing : refreshing);
        copy.models = state.models;
        return copy;
    }

    /**
     * The copy ResumableBlock kind 0 makes: only the model list (the argument after the three
     * flags) changes; the other arguments are the kept fields' defaults.
     */
    public static DeviceUiState copy(DeviceUiState state, Object a, Object b, Object c, Object d, boolean e,
                                     boolean f, boolean g, java.util.List models, Object h, Object i, int mask) {
        DeviceUiState copy = new DeviceUiState(state.connected, state.name, state.address, state.operation, state.model,
                state.summary, state.features, state.complete, state.canDrawOverlays, state.attempt, state.refreshing);
        copy.models = (mask & 0x800) != 0 ? state.models : models;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceUiState)) {
            return false;
        }
        DeviceUiState that = (DeviceUiState) other;
        return connected == that.connected && Objects.equals(name, that.name) && address.equals(that.address)
                && Objects.equals(operation, that.operation) && Objects.equals(model, that.model) && summary.equals(that.summary)
                && features.equals(that.features) && complete == that.complete && canDrawOverlays == that.canDrawOverlays
                && attempt == that.attempt && refreshing == that.refreshing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, name, address, operation, model, summary, features, complete, canDrawOverlays, attempt, refreshing);
    }

    @Override
    public String toString() {
        return "DeviceUiState(connected=" + connected + ", name=" + name + ", address=" + address + ", operation=" + operation
                + ", model=" + model + ", summary=" + summary + ", features=" + features + ", complete=" + complete
                + ", canDrawOverlays=" + canDrawOverlays + ", attempt=" + attempt + ", refreshing=" + refreshing + ")";
    }
}
