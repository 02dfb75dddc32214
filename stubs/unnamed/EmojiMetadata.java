package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for EmojiCompat's MetadataRepo: the emoji font's typeface together with the metadata
 * list read from the font file, as the font loader hands it to its MetadataRepoLoaderCallback.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
