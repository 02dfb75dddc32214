/*
 * Holds one saved media record as an immutable value whose equality, hash and text form all cover
 * the same seven fields.
 */
package unnamed;

public final class SavedMedia {
    public final String resourceId;
    public final String contentHash;
    public final String format;
    public final MediaMetadata metadata;
    public final long createdAt;
    public final boolean available;
    public final boolean hidden;

    public SavedMedia(String resourceId, String contentHash, String format, MediaMetadata metadata, long createdAt, boolean available, boolean hidden) {
        this.resourceId = resourceId;
        this.contentHash = contentHash;
        this.format = format;
        this.metadata = metadata;
        this.createdAt = createdAt;
        this.available = available;
        this.hidden = hidden;
    }

    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise every field must match, with strings and
        // metadata compared by equals and the rest by ==, and a null or non-SavedMedia argument is
        // unequal.
        if (this != other) {
            if (other instanceof SavedMedia) {
                SavedMedia media = (SavedMedia) other;
                if (this.resourceId.equals(media.resourceId) && this.contentHash.equals(media.contentHash) && this.format.equals(media.format) && this.metadata.equals(media.metadata) && this.createdAt == media.createdAt && this.available == media.available && this.hidden == media.hidden) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash chains the fields in declaration order with multiplier 31, starting from the
        // resource id, so the fields that equals compares all feed it; hidden is added last rather
        // than multiplied.
        int hashWithHash = StringFormatter.mixString(this.contentHash, this.resourceId.hashCode() * 31, 31);
        int hashWithFormat = StringFormatter.mixString(this.format, hashWithHash, 31);
        return Boolean.hashCode(this.hidden) + StringFormatter.mixBoolean(StringFormatter.mixLong(this.createdAt, (hashWithFormat + this.metadata.hashCode()) * 31, 31), 31, this.available);
    }

    public String toString() {
        // Prints every field by name in declaration order, wrapped in SavedMedia(...).
        return IllegalStateFactory.startBuilder("SavedMedia(resourceId=", this.resourceId, ", contentHash=", this.contentHash, ", format=").append(this.format).append(", metadata=")
                .append(this.metadata).append(", createdAt=").append(this.createdAt).append(", available=").append(this.available).append(", hidden=")
                .append(this.hidden).append(")").toString();
    }
}
