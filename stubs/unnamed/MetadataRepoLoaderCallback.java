package unnamed;

/**
 * Stand-in for EmojiCompat.MetadataRepoLoaderCallback: what a metadata loader calls once, with the
 * loaded repo (onLoaded) or with the error that stopped it (onFailed).
 */
public abstract class MetadataRepoLoaderCallback {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);
}
