/*
 * Immutable snapshot of device-binding screen state. The constructor copies some arguments into
 * several fields under the names each screen reads. equals, hashCode and toString use only the
 * nine fields set from distinct arguments. Each alias always holds the same value as its source
 * field, so leaving the aliases out does not change which states compare equal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceBindingState {
    public final List devices;
    public final BindingTarget target;
    public final boolean scanning;
    public final int scanMessage;
    public final Integer prerequisite;
    public final boolean available;
    public final boolean canScan; // available, as the main screen reads it
    // As the binding screen reads them: available, scanMessage, scanning, prerequisite, retryCleanup.
    public final boolean enabled, emphasized, cleaningUp;
    public final int messageRes;
    public final Integer count;
    public final boolean working;
    /**
     * Holds the constructor's backoff argument.
     */
    public final int connection;
    public final boolean retryCleanup;

    public DeviceBindingState(List list, BindingTarget bindingTarget, boolean isScanning, int statusMessage,
                              Integer actionMessage, boolean canAct, boolean isProcessing, int backoff, boolean forceCleanup) {
        this.devices = list;
        this.target = bindingTarget;
        this.scanning = isScanning;
        this.scanMessage = statusMessage;
        this.prerequisite = actionMessage;
        this.available = canAct;
        this.canScan = canAct;
        this.enabled = canAct; this.messageRes = statusMessage; this.emphasized = isScanning; this.count = actionMessage; this.cleaningUp = forceCleanup;
        this.working = isProcessing;
        this.connection = backoff;
        this.retryCleanup = forceCleanup;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise every primary field must match, with
        // target and prerequisite compared null-safely.
        if (this != other) {
            if (other instanceof DeviceBindingState state) {
                if (!this.devices.equals(state.devices)) return false;
                if (!Intrinsics.areEqual(this.target, state.target)) return false;
                if (this.scanning != state.scanning) return false;
                if (this.scanMessage != state.scanMessage) return false;
                if (!Intrinsics.areEqual(this.prerequisite, state.prerequisite)) return false;
                if (this.available != state.available) return false;
                if (this.working != state.working) return false;
                if (this.connection != state.connection) return false;
                if (this.retryCleanup != state.retryCleanup) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in equals order with multiplier 31 through ContentSlotter helpers.
        // A null target or prerequisite adds 0, so states that compare equal also hash alike.
        int hash = this.devices.hashCode() * 31;
        BindingTarget t = this.target;
        int code = ContentSlotter.mixBoolean((hash + (t == null ? 0 : t.hashCode())) * 31, 31, this.scanning);
        int withMessage = ContentSlotter.mixInt(this.scanMessage, code, 31);
        Integer p = this.prerequisite;
        int flags = ContentSlotter.mixBoolean(
                ContentSlotter.mixBoolean((withMessage + (p != null ? p.hashCode() : 0)) * 31, 31, this.available),
                31, this.working);
        int withConnection = ContentSlotter.mixInt(this.connection, flags, 31);
        return Boolean.hashCode(this.retryCleanup) + withConnection;
    }

    @Override
    public String toString() {
        // Prints the same nine fields that equals compares; the alias fields are not printed.
        return "DeviceBindingState(devices=" + this.devices + ", target=" + this.target + ", scanning=" + this.scanning +
                ", scanMessage=" + this.scanMessage + ", prerequisite=" + this.prerequisite + ", available=" + this.available +
                ", working=" + this.working + ", connection=" + this.connection + ", retryCleanup=" + this.retryCleanup + ")";
    }
}
