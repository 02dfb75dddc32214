package unnamed;

/**
 * The badge's request to open the phone camera: which badge (its address) on which connection
 * asked. A request stays valid while that badge is the repository's current one on the same
 * connection.
 */
public final class CameraRequest {
    public final String deviceAddress;
    public final long connectionId;

    public CameraRequest(String deviceAddress, long connectionId) {
        this.deviceAddress = deviceAddress;
        this.connectionId = connectionId;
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
        return this.deviceAddress.equals(request.deviceAddress) && this.connectionId == request.connectionId;
    }

    @Override
    public int hashCode() {
        return this.deviceAddress.hashCode() * 31 + Long.hashCode(this.connectionId);
    }

    @Override
    public String toString() {
        return "CameraRequest(deviceAddress=" + this.deviceAddress + ", connectionId=" + this.connectionId + ")";
    }
}
