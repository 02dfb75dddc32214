package unnamed;

import java.util.Objects;

/**
 * What the device detail page shows for one saved badge: its address and name, the firmware
 * version read from it, the status text (a string resource), whether its information is still
 * being read, which actions are offered (connect, remove, disconnect, retry the cleanup), and the
 * repository revision it was built from. Screens read several fields under other names.
 */
public final class DetailState {
    public final String address;
    public final String name;
    public final String firmware;
    public final int statusResId;
    public final boolean syncing;
    public final boolean canConnect;
    public final boolean canRemove;
    public final boolean canDisconnect;
    public final boolean retryCleanup;
    public final long revision;

    // The same values under the names other callers use.
    public final String mac;
    public final String version;
    public final String firmwareVersion;
    public final boolean loading;
    /** The badge may be connected from the page. */
    public final boolean ready;
    /** The badge is connected (and may be disconnected). */
    public final boolean connected;
    /** A failed cleanup of this badge is waiting for a retry. */
    public final boolean cleaningUp;

    public DetailState(String address, String name, String firmware, int statusResId, boolean syncing, boolean canConnect,
                       boolean canRemove, boolean canDisconnect, boolean retryCleanup, long revision) {
        this.address = address;
        this.name = name;
        this.firmware = firmware;
        this.statusResId = statusResId;
        this.syncing = syncing;
        this.canConnect = canConnect;
        this.canRemove = canRemove;
        this.canDisconnect = canDisconnect;
        this.retryCleanup = retryCleanup;
        this.revision = revision;
        this.mac = address;
        this.version = firmware;
        this.firmwareVersion = firmware;
        this.loading = syncing;
        this.ready = canConnect;
        this.connected = canDisconnect;
        this.cleaningUp = retryCleanup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailState)) {
            return false;
        }
        DetailState that = (DetailState) other;
        return Objects.equals(address, that.address) && Objects.equals(name, that.name) && Objects.equals(firmware, that.firmware)
                && statusResId == that.statusResId && syncing == that.syncing && canConnect == that.canConnect
                && canRemove == that.canRemove && canDisconnect == that.canDisconnect && retryCleanup == that.retryCleanup
                && revision == that.revision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, name, firmware, statusResId, syncing, canConnect, canRemove, canDisconnect, retryCleanup, revision);
    }

    @Override
    public String toString() {
        return "DetailState(address=" + address + ", name=" + name + ", firmware=" + firmware + ", statusResId=" + statusResId
                + ", syncing=" + syncing + ", canConnect=" + canConnect + ", canRemove=" + canRemove + ", canDisconnect="
                + canDisconnect + ", retryCleanup=" + retryCleanup + ", revision=" + revision + ")";
    }
}
