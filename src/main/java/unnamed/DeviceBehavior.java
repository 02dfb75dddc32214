package unnamed;

/**
 * Value holder whose equality and hash use all four fields.
 */
public final class DeviceBehavior {
    public final String id;
    public final TransferMode transfer;
    public final ProgressMode progress;
    public final CameraMode camera;

    public DeviceBehavior(String id, TransferMode transfer, ProgressMode progress, CameraMode camera) {
        // transfer, progress and camera must be non-null. equals and hashCode also call methods on
        // id, so they need it non-null too.
        transfer.getClass();
        progress.getClass();
        camera.getClass();
        this.id = id;
        this.transfer = transfer;
        this.progress = progress;
        this.camera = camera;
    }

    public final boolean isUnified() {
        // True only for ProgressMode.UNIFIED.
        return progress == ProgressMode.UNIFIED;
    }

    /** Whether the badge is told the upload's progress (MediaUploader): the UNIFIED models, as isUnified. */
    public final boolean reportsProgress() {
        return isUnified();
    }

    /** How an upload's parts go to this model (MediaUploader). */
    public final TransferSettings getSettings() {
        return new TransferSettings(isUnified());
    }

    /**
     * splitCaption: a caption part is closed off by its own end command (254) before the next
     * part. GUESS: the models that count all parts as one transfer (UNIFIED) are the ones that
     * need it; nothing in the sources says which models do.
     */
    public static final class TransferSettings {
        public final boolean splitCaption;

        public TransferSettings(boolean splitCaption) {
            this.splitCaption = splitCaption;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeviceBehavior) {
                DeviceBehavior other = (DeviceBehavior) o;
                if (id.equals(other.id) && this.transfer == other.transfer && progress == other.progress && camera == other.camera) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same four fields that equals compares, so equal objects
        // hash alike.
        int hash = id.hashCode() * 31;
        int hash1 = (transfer.hashCode() + hash) * 31;
        int hash2 = (progress.hashCode() + hash1) * 31;
        return camera.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "DeviceBehavior(id=" + id + ", transfer=" + transfer + ", progress=" + progress + ", camera=" + camera + ")";
    }
}
