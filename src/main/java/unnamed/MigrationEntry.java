/*
 * An immutable row of the migration table, compared field by field: two entries are equal when all
 * five strings match, with resourceId and error allowed to be null on both sides, and the hash and
 * text form are built from the same five fields.
 */
package unnamed;

import java.util.Objects;

/* One row of the media index's migration table: a legacy file and how far its import got. */
public final class MigrationEntry {
    public final String path;
    public final String fingerprint;
    public final String resourceId;
    public final String phase;
    public final String error;

    public MigrationEntry(String path, String fingerprint, String resourceId, String phase, String error) {
        // path, fingerprint and phase must not be null, because getClass throws
        // NullPointerException before any field is set, while resourceId and error may be null.
        path.getClass();
        fingerprint.getClass();
        phase.getClass();
        this.path = path;
        this.fingerprint = fingerprint;
        this.resourceId = resourceId;
        this.phase = phase;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MigrationEntry)) {
            return false;
        }
        MigrationEntry that = (MigrationEntry) o;
        return path.equals(that.path) && fingerprint.equals(that.fingerprint) && Objects.equals(resourceId, that.resourceId)
                && phase.equals(that.phase) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, fingerprint, resourceId, phase, error);
    }

    @Override
    public String toString() {
        return "MigrationEntry(path=" + path + ", fingerprint=" + fingerprint + ", resourceId=" + resourceId + ", phase=" + phase + ", error=" + error + ")";
    }
}
