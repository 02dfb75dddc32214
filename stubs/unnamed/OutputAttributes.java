package unnamed;

import android.media.AudioAttributes;

/** Stand-in for a media library's audio attributes wrapper: the platform AudioAttributes of the output. */
public final class OutputAttributes {
    public static final OutputAttributes DEFAULT = new OutputAttributes(new AudioAttributes.Builder().build());

    public final AudioAttributes platformAttributes;

    public OutputAttributes(AudioAttributes platformAttributes) {
        this.platformAttributes = platformAttributes;
    }
}
