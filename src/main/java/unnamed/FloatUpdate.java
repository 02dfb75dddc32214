package unnamed;

/*
 * A progress change for one item of an upload batch (SessionController.updateMatching's transform).
 * Kind 1: the upload of the item advanced to the given fraction of its bytes (status UPLOADING).
 * Kind 2: the item is still being prepared (decoded, converted) and the preparation reached the
 * given fraction (status PREPARING). Progress never moves back, and a completed item stays as it is.
 */
public final class FloatUpdate implements ValueCallback {
    public final float value;
    public final byte kind;

    public FloatUpdate(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        ProgressInfo info = (ProgressInfo) o;
        if (info.complete || info.status == ItemStatus.FAILED) {
            return info;
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, this.value));
        float progress = Math.max(info.progress, fraction);
        ItemStatus status = this.kind == 1 ? ItemStatus.UPLOADING : ItemStatus.PREPARING;
        // Bits 16 and 32 keep complete and minProgress.
        return ProgressInfo.copy(info, status, progress, false, 0.0f, 48);
    }
}
