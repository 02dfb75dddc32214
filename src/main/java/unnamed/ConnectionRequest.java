package unnamed;

import java.util.Objects;

/**
 * One attempt to bind or reconnect a badge: its normalized address, the operation id every
 * snapshot of the attempt carries, and why it was made. Callers read the address and the id under
 * the other names below.
 */
public final class ConnectionRequest {
    public final String address;
    public final long version;
    public final RequestKind kind;

    /** The same address: the key of the repository's per-device maps. */
    public final String deviceKey;
    /** The same address, as the repository reconnects it. */
    public final String association;
    /** The same address, as selection callbacks cancel it. */
    public final String key;
    /** The operation id, boxed as snapshots carry it. */
    public final Long id;
    public final Long operationId;

    public ConnectionRequest(String address, long version, RequestKind kind) {
        address.getClass();
        kind.getClass();
        this.address = address;
        this.version = version;
        this.kind = kind;
        this.deviceKey = address;
        this.association = address;
        this.key = address;
        this.id = Long.valueOf(version);
        this.operationId = this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionRequest)) {
            return false;
        }
        ConnectionRequest that = (ConnectionRequest) other;
        return address.equals(that.address) && version == that.version && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, version, kind);
    }

    @Override
    public String toString() {
        return "ConnectionRequest(address=" + address + ", version=" + version + ", kind=" + kind + ")";
    }
}
