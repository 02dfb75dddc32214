package unnamed;

import java.util.Objects;

/**
 * One published state of a firmware update: the badge and firmware it is for, its stage and its
 * progress in percent.
 */
public final class StatusBuilder {
    public final DeviceInfo device;
    public final FirmwareResult firmware;
    public final UpdateStatus status;
    public final int progress;
    /** The image is being sent to the badge: other badge work must wait. */
    public final boolean installing;

    public StatusBuilder(DeviceInfo device, FirmwareResult firmware, UpdateStatus status, int progress) {
        device.getClass();
        firmware.getClass();
        status.getClass();
        this.device = device;
        this.firmware = firmware;
        this.status = status;
        this.progress = progress;
        this.installing = status == UpdateStatus.INSTALLING;
    }

    public final boolean isInProgress() {
        return status.isInProgress();
    }

    public final boolean isRunning() {
        return isInProgress();
    }

    /**
     * A finished update's outcome (installed, refused or failed) stays published when the update
     * job ends, until the user closes it; one that ended while running is cleared.
     */
    public final boolean isRetained() {
        return !status.isInProgress();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusBuilder)) {
            return false;
        }
        StatusBuilder that = (StatusBuilder) other;
        return device.equals(that.device) && firmware.equals(that.firmware) && status == that.status && progress == that.progress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, firmware, status, progress);
    }

    @Override
    public String toString() {
        return "StatusBuilder(device=" + device + ", firmware=" + firmware + ", status=" + status + ", progress=" + progress + ")";
    }
}
