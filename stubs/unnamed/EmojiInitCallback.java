package unnamed;

/**
 * Stand-in for EmojiCompat.InitCallback: told once when EmojiCompat has loaded its metadata
 * (onInitialized) or failed to (onFailed).
 */
public abstract class EmojiInitCallback {
    public abstract void onInitialized();

    public abstract void onFailed(Throwable throwable);
}
