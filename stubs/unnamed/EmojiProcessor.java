package unnamed;

import java.util.Set;

/**
 * Stand-in for EmojiCompat's EmojiProcessor (what its loader builds): the loaded metadata, the
 * span factory, the glyph checker and the emoji sequences the system excludes from replacement.
 */
public final class EmojiProcessor {
    public final EmojiMetadata metadata;
    public final Object spanFactory;
    public final Object glyphChecker;
    public final Set<int[]> exclusions;

    public EmojiProcessor(EmojiMetadata metadata, Object spanFactory, Object glyphChecker, Set<int[]> exclusions) {
        this.metadata = metadata;
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
        this.exclusions = exclusions;
    }
}
