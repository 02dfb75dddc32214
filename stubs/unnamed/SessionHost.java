package unnamed;

/**
 * Stand-in for EmojiCompat's CompatInternal19: the EmojiCompat it loads for (controller), the
 * metadata once loaded (link) and the emoji processor built over it (drawable).
 */
public final class SessionHost {
    public final CaptureController controller;
    public EmojiMetadata link;
    public EmojiProcessor drawable;

    public SessionHost(CaptureController controller) {
        this.controller = controller;
    }
}
