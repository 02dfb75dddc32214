/*
 * Value holder pairing BorderParams with integer flags; equality and hash both cover the two
 * fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final BorderParams imageVector;
    public final int configFlags;

    public ImageVectorEntry(BorderParams imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    /**
     * The same reference is equal at once; otherwise the other object has to be an
     * ImageVectorEntry with an equal vector and the same flags.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                ImageVectorEntry entry = (ImageVectorEntry)other;
                if (this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: a vector hash of 10 and flags 3 give 10 * 31 + 3 = 313.
        return this.imageVector.hashCode() * 31 + Integer.hashCode(this.configFlags);
    }

    public String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
