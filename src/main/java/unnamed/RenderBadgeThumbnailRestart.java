/*
 * Keeps every argument of one RenderBadgeThumbnail call so that invoke can repeat the call once a
 * composer is supplied. The constructor only stores the twelve values, and invoke passes them back
 * in the same order, with bit 0 of changed set and defaults unchanged.
 */
package unnamed;

/**
 * The recompose lambda of BadgeThumbnailKt.RenderBadgeThumbnail: shows it again with the values it
 * resolved (defaults included).
 */
public final class RenderBadgeThumbnailRestart implements SuspendFunction2 {
    private final AssetCacheLoader assetCache;
    private final CachedPreviewLoader mediaLoader;
    private final String mediaKey;
    private final SavedMedia media;
    private final f83 modifier;
    private final BadgeStyle style;
    private final String sourceResourceId;
    private final l24 imageLoader;
    private final boolean forceRefresh;
    private final BadgeAction onReady;
    /**
     * The changed bits of the first call; invoke always adds bit 0 before passing them through
     * updateChangedFlags.
     */
    private final int changed;
    /**
     * The defaults mask, forwarded untouched so the rerun fills in the same defaults the first
     * call did.
     */
    private final int defaults;

    public RenderBadgeThumbnailRestart(AssetCacheLoader assetCache, CachedPreviewLoader mediaLoader, String mediaKey, SavedMedia media,
            f83 modifier, BadgeStyle style, String sourceResourceId, l24 imageLoader, boolean forceRefresh, BadgeAction onReady,
            int changed, int defaults) {
        this.assetCache = assetCache;
        this.mediaLoader = mediaLoader;
        this.mediaKey = mediaKey;
        this.media = media;
        this.modifier = modifier;
        this.style = style;
        this.sourceResourceId = sourceResourceId;
        this.imageLoader = imageLoader;
        this.forceRefresh = forceRefresh;
        this.onReady = onReady;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer must be an ot1 or the cast throws; changedArg is ignored in favour of the
        // stored flags.
        BadgeThumbnailKt.RenderBadgeThumbnail(assetCache, mediaLoader, mediaKey, media, modifier, style, sourceResourceId, imageLoader,
                forceRefresh, onReady, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1), defaults);
        // Every call returns the same unit value whatever the render did.
        return UnitValue.INSTANCE;
    }
}
