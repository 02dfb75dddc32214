package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for EmojiCompat's MetadataRepo: the emoji font's typeface together with the metadata
 * list read from the font file, as the font loader hands it to its MetadataRepoLoaderCallback.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;
    /** Each emoji's two chars (in the font's private-use area) at index * 2, as its glyph is drawn. */
    public final char[] chars;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this(typeface, metadataList, new char[0]);
    }

    public EmojiMetadata(Typeface typeface, Object metadataList, char[] chars) {
        this.typeface = typeface;
        this.metadataList = metadataList;
        this.chars = chars;
    }
}
