/*
 * Records one snapshot of an upload: whether it is running, its stage label, progress, result,
 * error, operation and operation id, and the progress details. Fields never change after
 * construction. copy builds a new instance, keeping or replacing chosen fields by bit flags, and
 * the flag constructor does the same to pick defaults. equals, hashCode and toString cover all
 * eleven fields in the same order.
 */
package unnamed;

/* Immutable upload state. */
public final class UploadState {
    public final ProgressInfo completedUpload;

    public final String error;

    public final boolean showAfterUpload;

    public final String operation;

    public final String stage;

    public final float progress;

    public final long operationId;

    public final String resultId;

    public final ProgressInfo upload;

    public final Integer unconfirmedUploadIndex;

    public final boolean running;

    public UploadState(boolean running, String stage, float progress, String id, String error, String operation, long operationId, boolean showAfterUpload, ProgressInfo upload, ProgressInfo completedUpload, Integer unconfirmedUploadIndex) {
        // stage must be non-null, since getClass throws NullPointerException on null; every other
        // reference field may be null.
        stage.getClass();
        this.running = running;
        this.stage = stage;
        this.progress = progress;
        this.resultId = id;
        this.error = error;
        this.operation = operation;
        this.operationId = operationId;
        this.showAfterUpload = showAfterUpload;
        this.upload = upload;
        this.completedUpload = completedUpload;
        this.unconfirmedUploadIndex = unconfirmedUploadIndex;
    }

    /* Builds a state where bits in flags select default values for the fields. */
    public UploadState(String stage, String resultId, String error, String operation, long operationId, boolean completedUpload, ProgressInfo uploadProgressInfo, Integer optInt, int flags) {
        // Here a set bit picks the default: bit 1 makes running false, bit 2 sets stage to "idle",
        // bits 8 to 64 clear resultId, error, operation and operationId, bit 128 sets
        // showAfterUpload false, and bits 512 and 1024 clear completedUpload and the index. A set
        // bit 4 gives progress 0 and a clear one gives 1.0, and upload is always null. Flags 6
        // gives running true, "idle" and progress 0.
        this((flags & 1) == 0, (flags & 2) != 0 ? "idle" : stage, (flags & 4) != 0 ? 0.0f : 1.0f, (flags & 8) != 0 ? null : resultId, (flags & 16) != 0 ? null : error, (flags & 32) != 0 ? null : operation, (flags & 64) != 0 ? 0L : operationId, (flags & 128) != 0 ? false : completedUpload, null, (flags & 512) != 0 ? null : uploadProgressInfo, (flags & 1024) != 0 ? null : optInt);
    }

    public static UploadState copy(UploadState uploadState, float floatValue, ProgressInfo progressInfo, ProgressInfo uploadProgressInfo, int optInt) {
        // Here a set bit keeps the old value and a clear bit takes the argument or a fixed value:
        // a clear bit 1 gives running false, a clear bit 2 gives stage "busy", and a clear bit
        // 1024 gives a null index. With optInt 0x706 (bits 2, 4, 256, 512 and 1024), only running
        // changes, to false.
        boolean running = (optInt & 1) != 0 && uploadState.running;
        String stage = (optInt & 2) != 0 ? uploadState.stage : "busy";
        float progress = (optInt & 4) != 0 ? uploadState.progress : floatValue;

        // resultId through showAfterUpload are always carried over and no flag can replace them.
        String resultId = uploadState.resultId;
        String error = uploadState.error;
        String operation = uploadState.operation;
        long operationId = uploadState.operationId;
        boolean showAfterUpload = uploadState.showAfterUpload;

        ProgressInfo uploadInfo = (optInt & 256) != 0 ? uploadState.upload : progressInfo;
        ProgressInfo completedUpload = (optInt & 512) != 0 ? uploadState.completedUpload : uploadProgressInfo;
        Integer optimisticIndex = (optInt & 1024) != 0 ? uploadState.unconfirmedUploadIndex : null;

        uploadState.getClass();
        stage.getClass();
        return new UploadState(running, stage, progress, resultId, error, operation, operationId, showAfterUpload, uploadInfo, completedUpload, optimisticIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadState)) return false;

        UploadState that = (UploadState) other;
        if (this.running != that.running) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.stage, that.stage)) {
            return false;
        }

        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        if (Float.compare(this.progress, that.progress) != 0) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.resultId, that.resultId)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.error, that.error)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.operation, that.operation)) {
            return false;
        }

        if (this.operationId != that.operationId) {
            return false;
        }

        if (this.showAfterUpload != that.showAfterUpload) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.upload, that.upload)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.completedUpload, that.completedUpload)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.unconfirmedUploadIndex, that.unconfirmedUploadIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order as equals. Each inline step adds a field's hash (0 for
        // null) and then multiplies by 31, and the StringFormatter helpers take the running value
        // and 31 for the remaining fields.
        int resultacc = Boolean.hashCode(this.running) * 31;
        int stageHash = StringFormatter.hashString(this.stage, resultacc, 31);
        int result4 = StringFormatter.hashFloat(this.progress, stageHash, 31);
        String text = this.resultId;
        int result5 = (result4 + (text == null ? 0 : text.hashCode())) * 31;
        String errorText = this.error;
        int result6 = (result5 + (errorText == null ? 0 : errorText.hashCode())) * 31;
        String message = this.operation;
        int result7 = (result6 + (message == null ? 0 : message.hashCode())) * 31;

        int result24 = StringFormatter.hashLong(this.operationId, result7, 31);
        int result29 = StringFormatter.hashBoolean(result24, 31, this.showAfterUpload);

        ProgressInfo uploadInfo = this.upload;
        int result33 = (result29 + (uploadInfo == null ? 0 : uploadInfo.hashCode())) * 31;
        ProgressInfo info = this.completedUpload;
        int result37 = (result33 + (info == null ? 0 : info.hashCode())) * 31;
        Integer optimisticIndex = this.unconfirmedUploadIndex;
        return result37 + (optimisticIndex == null ? 0 : optimisticIndex.hashCode());
    }

    @Override
    public final String toString() {
        String text8 = this.stage;
        // Labels the result State( and lists all eleven fields, printing any null field as null.
        String text = "State(running=" + this.running + ", stage=" + text8 + ", progress=" + this.progress + ", resultId=" + this.resultId + ", error=" + this.error + ", operation=" + this.operation + ", operationId=" + this.operationId + ", showAfterUpload=" + this.showAfterUpload + ", upload=" + this.upload + ", completedUpload=" + this.completedUpload + ", unconfirmedUploadIndex=" + this.unconfirmedUploadIndex + ")";
        return text;
    }
}
