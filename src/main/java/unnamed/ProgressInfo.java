package unnamed;

/*
 * Progress of one item of an upload batch: its index in the batch, the slot id it is sent to,
 * its status, the progress fraction (0..1) and the floor the progress bar shows while preparing.
 */
public final class ProgressInfo {
    public final int index;
    public final int id;
    public final ItemStatus status;
    public final float progress;
    public final boolean complete;
    public final float minProgress;

    public ProgressInfo(int index, int id, ItemStatus status, float progress, boolean complete, float minProgress) {
        status.getClass();
        this.index = index;
        this.id = id;
        this.status = status;
        this.progress = progress;
        this.complete = complete;
        this.minProgress = minProgress;
    }

    /*
     * Copy with a keep-mask over the fields in order (bit 0 index, 1 id, 2 status, 3 progress,
     * 4 complete, 5 minProgress): a set bit keeps the old value, a clear bit takes the argument.
     * Index and id have no argument and are always kept.
     */
    public static ProgressInfo copy(ProgressInfo info, ItemStatus status, float progress, boolean complete, float minProgress, int mask) {
        return new ProgressInfo(
                info.index,
                info.id,
                (mask & 4) != 0 ? info.status : status,
                (mask & 8) != 0 ? info.progress : progress,
                (mask & 16) != 0 ? info.complete : complete,
                (mask & 32) != 0 ? info.minProgress : minProgress);
    }

    /* The same item moved from previous to status; a final status completes it at full progress. */
    public ProgressInfo update(ItemStatus status, ItemStatus previous) {
        if (status == previous && status == this.status) {
            return this;
        }
        boolean done = status == ItemStatus.COMPLETE;
        return new ProgressInfo(this.index, this.id, status, done ? 1.0f : Math.max(this.progress, this.minProgress), done, this.minProgress);
    }

    /* What the progress bar shows: never below the preparing floor. */
    public float shownProgress() {
        return this.complete ? 1.0f : Math.max(this.progress, this.minProgress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressInfo)) {
            return false;
        }
        ProgressInfo that = (ProgressInfo) o;
        return index == that.index && id == that.id && status == that.status
                && Float.compare(progress, that.progress) == 0 && complete == that.complete
                && Float.compare(minProgress, that.minProgress) == 0;
    }

    @Override
    public int hashCode() {
        int h = index;
        h = h * 31 + id;
        h = h * 31 + status.hashCode();
        h = h * 31 + Float.hashCode(progress);
        h = h * 31 + Boolean.hashCode(complete);
        return h * 31 + Float.hashCode(minProgress);
    }

    @Override
    public String toString() {
        return "ProgressInfo(index=" + index + ", id=" + id + ", status=" + status + ", progress=" + progress
                + ", complete=" + complete + ", minProgress=" + minProgress + ")";
    }
}
