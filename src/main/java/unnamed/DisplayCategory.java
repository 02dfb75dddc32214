/*
 * Immutable value made of a DisplayMode, an int title and an artwork string, with equality and
 * hashing built from all three fields.
 */
package unnamed;

public final class DisplayCategory {
    public final DisplayMode mode;
    public final int title;
    public final String artwork;

    public DisplayCategory(DisplayMode displayMode, int i, String str) {
        this.mode = displayMode;
        this.title = i;
        this.artwork = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DisplayCategory) {
            DisplayCategory dataModel = (DisplayCategory) obj;
            // mode is compared by reference, title numerically and artwork with equals, so artwork
            // must be non-null here and in hashCode.
            if (this.mode == dataModel.mode && this.title == dataModel.title && this.artwork.equals(dataModel.artwork)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes title with 31 times the mode hash through StringFormatter.mixInt, then adds the
        // artwork hash, covering the same fields equals compares.
        return this.artwork.hashCode() + StringFormatter.mixInt(this.title, this.mode.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return IllegalStateFactory.build(new StringBuilder("DisplayCategory(mode=").append(this.mode).append(", title=").append(this.title).append(", artwork="), this.artwork, ")");
    }
}
