/*
 * Maps a boolean to a packed color integer; colorFor returns a fixed value per flag and never
 * reads the stored scheme.
 */
package unnamed;

public final class ColorProvider {

    public final je4 colorScheme;

    public ColorProvider(je4 colorScheme) {
        this.colorScheme = colorScheme;
    }

    public final int colorFor(boolean z) {
        int num;

        // opaque black, otherwise fully transparent
        if (z) {
            num = -16777216;
        } else {
            num = 0;
        }

        return num;
    }
}
