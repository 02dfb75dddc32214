/*
 * Holds one import's three strings as a value. equals and hashCode read the same three fields, so
 * equal results hash alike and can serve as map keys. All fields must be non-null, since both
 * methods call methods on them.
 */
package unnamed;

/* What a finished media import stored: the resource, its SHA-256 content hash and detected format. */
public final class ImportResult {
    public final String resourceId;
    public final String contentHash;
    public final String format;

    public ImportResult(String resourceId, String contentHash, String format) {
        this.resourceId = resourceId;
        this.contentHash = contentHash;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImportResult)) {
            return false;
        }
        ImportResult that = (ImportResult) o;
        return resourceId.equals(that.resourceId) && contentHash.equals(that.contentHash) && format.equals(that.format);
    }

    @Override
    public int hashCode() {
        // Field hashes a, b and c give 961a + 31b + c, wrapping on int overflow.
        return (resourceId.hashCode() * 31 + contentHash.hashCode()) * 31 + format.hashCode();
    }

    @Override
    public String toString() {
        return "ImportResult(resourceId=" + resourceId + ", contentHash=" + contentHash + ", format=" + format + ")";
    }
}
