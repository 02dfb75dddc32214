/*
 * Keeps every argument of one MediaPreviewsKt.MediaItem call so that the call can be made again
 * with a new composer. Unlike MediaEntryRecomposer, it carries a content lambda and only one
 * changed-flag word. It also has a single target, so invoke makes no choice of site. The flags
 * argument of invoke is not read.
 */
package unnamed;

/** The recompose lambda of MediaPreviewsKt.MediaItem: composes it again with the same arguments. */
public final class MediaItemRecomposer implements SuspendFunction2 {
    private final AssetCacheLoader loader;
    private final CachedPreviewLoader previews;
    private final String resourceId;
    private final BadgeStyle style;
    private final BadgeKind kind;
    private final ComposeModifier modifier;
    private final boolean showLabel;
    private final String label;
    private final boolean clickable;
    private final boolean showTitle;
    private final boolean compact;
    private final BadgeAction action;
    /**
     * The item's composable content, passed back to MediaItem as it was captured.
     */
    private final ComposableLambda content;
    private final SuspendFunction2 onLoad;
    private final SuspendFunction3 onResult;
    /**
     * This is the only flag word of the first call. Each invoke sets bit 0 and passes it through
     * ContextDisplayInfo.updateChangedFlags, but the stored value is never altered.
     */
    private final int changed;

    public MediaItemRecomposer(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId, BadgeStyle style, BadgeKind kind,
            ComposeModifier modifier, boolean showLabel, String label, boolean clickable, boolean showTitle, boolean compact, BadgeAction action,
            ComposableLambda content, SuspendFunction2 onLoad, SuspendFunction3 onResult, int changed) {
        this.loader = loader;
        this.previews = previews;
        this.resourceId = resourceId;
        this.style = style;
        this.kind = kind;
        this.modifier = modifier;
        this.showLabel = showLabel;
        this.label = label;
        this.clickable = clickable;
        this.showTitle = showTitle;
        this.compact = compact;
        this.action = action;
        this.content = content;
        this.onLoad = onLoad;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer is cast from Object, so a caller that passes any other type gets a
        // ClassCastException.
        MediaPreviewsKt.MediaItem(loader, previews, resourceId, style, kind, modifier, showLabel, label, clickable, showTitle, compact, action,
                content, onLoad, onResult, (Composer) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
