/*
 * Immutable record of five long values describing the photo and video parts of a motion photo,
 * with value-based equality, hashing and a readable string.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long j, long j2, long j3, long j4, long j5) {
        this.photoStartPosition = j;
        this.photoSize = j2;
        this.photoPresentationTimestampUs = j3;
        this.videoStartPosition = j4;
        this.videoSize = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so only another MotionPhotoMetadata can compare equal.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.photoStartPosition;
        // Each step adds the next field's hash and multiplies by 31, starting from 17 * 31 = 527.
        // If every hashOf returned 0, the result would be 527 * 31^4 = 486695567. Field order
        // matters, so swapping two field values changes the hash.
        int hashOf = (LongHasher.hashOf(j) + 527) * 31;
        long j2 = this.photoSize;
        int hashOf2 = (LongHasher.hashOf(j2) + hashOf) * 31;
        long j3 = this.photoPresentationTimestampUs;
        int hashOf3 = (LongHasher.hashOf(j3) + hashOf2) * 31;
        long j4 = this.videoStartPosition;
        int hashOf4 = (LongHasher.hashOf(j4) + hashOf3) * 31;
        long j5 = this.videoSize;
        return LongHasher.hashOf(j5) + hashOf4;
    }

    @Override
    public final String toString() {
        long j = this.photoStartPosition;
        long j2 = this.photoSize;
        long j3 = this.photoPresentationTimestampUs;
        long j4 = this.videoStartPosition;
        long j5 = this.videoSize;
        // 199 is only the builder's starting capacity; longer output still grows the buffer.
        StringBuilder sb = new StringBuilder(199);
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(j);
        sb.append(", photoSize=");
        sb.append(j2);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(j3);
        sb.append(", videoStartPosition=");
        sb.append(j4);
        sb.append(", videoSize=");
        sb.append(j5);
        return sb.toString();
    }
}
