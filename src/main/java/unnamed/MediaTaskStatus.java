/*
 * An immutable snapshot of one media task: its operation id and name, stage, running flag, result
 * id, show-after-upload flag, last completed upload and an unconfirmed upload index.
 * findUploadAfter hands completedUpload to callers working under a different operation, provided
 * the task is running or its stage is "complete" and the upload lies past the caller's index.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class MediaTaskStatus {
    public final long operationId;
    public final String operation;
    public final String stage;
    public final boolean running;
    public final String resultId;
    public final boolean showAfterUpload;
    public final ProgressInfo completedUpload;
    public final Integer unconfirmedUploadIndex;

    public MediaTaskStatus(long operationId, String operation, String stage, boolean running, String resultId, boolean showAfterUpload, ProgressInfo completedUpload, Integer unconfirmedUploadIndex) {
        // stage must be non-null (getClass throws); the other references may be null.
        stage.getClass();
        this.operationId = operationId;
        this.operation = operation;
        this.stage = stage;
        this.running = running;
        this.resultId = resultId;
        this.showAfterUpload = showAfterUpload;
        this.completedUpload = completedUpload;
        this.unconfirmedUploadIndex = unconfirmedUploadIndex;
    }

    public final ProgressInfo findUploadAfter(int stableId, long operationId) {
        // Example with operationId 5, running true and a completedUpload index of 3: (2, 7)
        // returns it, (3, 7) gives null because the index must be strictly greater, and (2, 5)
        // gives null because the operation is the same.
        if (this.operationId != operationId && (this.running || ObjectUtils.areEqual(this.stage, "complete"))) {
            ProgressInfo result = this.completedUpload;
            if (result != null && result.index > stableId) {
                return result;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTaskStatus)) {
            return false;
        }
        MediaTaskStatus that = (MediaTaskStatus) obj;
        if (this.operationId != that.operationId) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.operation, that.operation)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.stage, that.stage)) {
            return false;
        }
        if (this.running != that.running) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.resultId, that.resultId)) {
            return false;
        }
        if (this.showAfterUpload != that.showAfterUpload) {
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
        // Folds the fields into the total in equals' order with multiplier 31; null fields add 0.
        int result = Long.hashCode(this.operationId) * 31;
        String operation = this.operation;
        int operationHash = operation == null ? 0 : operation.hashCode();
        int stageHash = StringFormatter.hashString(this.stage, (result + operationHash) * 31, 31);
        int runningHash = StringFormatter.hashBoolean(stageHash, 31, this.running);
        String resultId = this.resultId;
        int resultIdHash = resultId == null ? 0 : resultId.hashCode();
        int showHash = StringFormatter.hashBoolean((runningHash + resultIdHash) * 31, 31, this.showAfterUpload);
        ProgressInfo progressInfo = this.completedUpload;
        int uploadHash = progressInfo == null ? 0 : progressInfo.hashCode();
        int i = (showHash + uploadHash) * 31;
        Integer num = this.unconfirmedUploadIndex;
        return i + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaTaskStatus(operationId=" + this.operationId + ", operation=" + this.operation + ", stage=" + this.stage + ", running=" + this.running + ", resultId=" + this.resultId + ", showAfterUpload=" + this.showAfterUpload + ", completedUpload=" + this.completedUpload + ", unconfirmedUploadIndex=" + this.unconfirmedUploadIndex + ")";
    }
}
