package unnamed;

/**
 * Stand-in for AndroidX EmojiCompat's TypefaceEmojiRasterizer: one emoji's metadata (its id, its
 * size and its flags; flag 4: the system renders it itself).
 */
public final class SpanOptions {
    public final int id;
    public final int width;
    public final int height;
    public final int flags;

    public SpanOptions(int id, int width, int height, int flags) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
