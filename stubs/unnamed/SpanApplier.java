package unnamed;

/**
 * Stand-in for AndroidX EmojiCompat's EmojiProcessCallback: applySpan is called for each emoji
 * found between start and end of the text; false stops the processing.
 */
public interface SpanApplier {
    boolean applySpan(CharSequence source, int start, int end, SpanOptions emoji);
}
