package unnamed;

/**
 * Stand-in for EmojiCompat.get(): the EmojiCompat instance made (CaptureController); asking before
 * one exists fails, as the library does.
 */
public final class RenderCache {
    private RenderCache() {
    }

    public static CaptureController current() {
        CaptureController current = CaptureController.instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }
}
