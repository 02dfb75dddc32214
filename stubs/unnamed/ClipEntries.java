package unnamed;

import android.content.ClipData;

/**
 * Stand-in for Compose UI's AnnotatedString.toClipEntry() (part of the Compose stand-in), under
 * the name its Kotlin caller uses: the text as a plain-text ClipData.
 */
public final class ClipEntries {
    private ClipEntries() {
    }

    public static ClipEntry toClipEntry(CharSequence text) {
        return new ClipEntry(ClipData.newPlainText("plain text", text.toString()));
    }
}
