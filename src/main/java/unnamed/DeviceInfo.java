package unnamed;

import java.util.Objects;

/**
 * What the firmware check knows of one connected badge: its address, its project number (the
 * model code the update server keys firmware by), its installed firmware version and its serial
 * number (may be null or blank). Callers read some fields under other names.
 */
public final class DeviceInfo {
    public final String address;
    public final String projectNo;
    public final String version;
    public final String serialNumber;

    public final String id;
    public final String modelCode;
    public final String firmwareVersion;
    public final String key;
    public final String model;
    /** The id of the link operation the device was read on (SyncInformation.operation); null when unknown. */
    public final Long connectionId;

    public DeviceInfo(String address, String projectNo, String version, String serialNumber) {
        this(address, projectNo, version, serialNumber, null);
    }

    /** Equality leaves connectionId out: the same badge read on two links is one device. */
    public DeviceInfo(String address, String projectNo, String version, String serialNumber, Long connectionId) {
        address.getClass();
        projectNo.getClass();
        version.getClass();
        this.address = address;
        this.projectNo = projectNo;
        this.version = version;
        this.serialNumber = serialNumber;
        this.id = address;
        this.modelCode = projectNo;
        this.firmwareVersion = version;
        this.key = address;
        this.model = projectNo;
        this.connectionId = connectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        return address.equals(that.address) && projectNo.equals(that.projectNo) && version.equals(that.version)
                && Objects.equals(serialNumber, that.serialNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, projectNo, version, serialNumber);
    }

    @Override
    public String toString() {
        return "DeviceInfo(address=" + address + ", projectNo=" + projectNo + ", version=" + version + ", serialNumber=" + serialNumber + ")";
    }

    /** This phone's device, model, maker and API level, for log lines (the media library's device debug info). */
    public static final String summary = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", "
            + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;
}
