package unnamed;

/**
 * The badge's request to open the phone camera (its start command): the controller's session
 * serial, and which badge (its address) on which connection asked. A request stays valid while
 * that badge is the repository's current one on the same connection.
 */
public final class CameraRequest {
    public final long serial;
    public final long connectionId;
    public final String deviceAddress;

    public CameraRequest(long serial, long connectionId, String deviceAddress) {
        this.serial = serial;
        this.connectionId = connectionId;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraRequest)) {
            return false;
        }
        CameraRequest request = (CameraRequest) other;
        return this.serial == request.serial && this.deviceAddress.equals(request.deviceAddress) && this.connectionId == request.connectionId;
    }

    @Override
    public int hashCode() {
        return (this.deviceAddress.hashCode() * 31 + Long.hashCode(this.connectionId)) * 31 + Long.hashCode(this.serial);
    }

    @Override
    public String toString() {
        return "CameraRequest(serial=" + this.serial + ", deviceAddress=" + this.deviceAddress + ", connectionId=" + this.connectionId + ")";
    }
}
