package unnamed;

import java.io.File;

/* A media row's content: its file (null once cleared) and, when that file is gone, a status. */
public final class FileLookupResult {
    public final String resourceId;
    public final String previewCategory;
    public final File file;
    public final ContentFileStatus status;

    public FileLookupResult(String resourceId, String previewCategory, File file, ContentFileStatus status) {
        this.resourceId = resourceId;
        this.previewCategory = previewCategory;
        this.file = file;
        this.status = status;
    }

    public boolean isAvailable() {
        return this.file != null && this.status == null;
    }

    @Override
    public String toString() {
        return "FileLookupResult(resourceId=" + resourceId + ", previewCategory=" + previewCategory + ", file=" + file + ", status=" + status + ")";
    }
}
