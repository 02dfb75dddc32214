package unnamed;

/*
 * A progress change for one item of an upload batch (SessionController.updateMatching's transform)
 * from a whole percent the badge reported for it (kind 2). 100 completes the item; lower values
 * move it on while it uploads. Progress never moves back.
 */
public final class IntUpdate implements ValueCallback {
    public final int value;
    public final byte kind;

    public IntUpdate(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        ProgressInfo info = (ProgressInfo) o;
        if (info.complete || info.status == ItemStatus.FAILED) {
            return info;
        }
        int percent = Math.max(0, Math.min(100, this.value));
        if (percent >= 100) {
            return info.update(ItemStatus.COMPLETE, info.status);
        }
        float progress = Math.max(info.progress, percent / 100.0f);
        // Bit 32 keeps minProgress.
        return ProgressInfo.copy(info, ItemStatus.UPLOADING, progress, false, 0.0f, 32);
    }
}
