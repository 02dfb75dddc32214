package unnamed;

import android.content.ClipData;

/**
 * Stand-in for Compose UI's ClipEntry (part of the Compose stand-in): what a text field copies to
 * the clipboard, an Android ClipData.
 */
public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
