/*
 * Keeps every argument of one call to MediaPreviewsKt.MediaEntry or MediaThumbnail so that the
 * call can be made again when it is composed anew. The two public constructors both fill one
 * private constructor, and each leaves null the field that only the other function takes: the
 * entry form stores no modifier, and the thumbnail form stores no label. invoke then reads site to
 * choose the function and passes the stored fields in that function's own order, with the flag
 * words recomputed.
 */
package unnamed;

/**
 * The recompose lambda of MediaPreviewsKt.MediaEntry (the 15-argument constructor) and of
 * MediaPreviewsKt.MediaThumbnail (the 16-argument one; its kind tags the return site, 0 or 1):
 * composes the function again with the same arguments.
 */
public final class MediaEntryRecomposer implements SuspendFunction2 {
    /** MediaEntry's tag; MediaThumbnail's sites use 0 and 1. */
    public static final byte ENTRY = -1;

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
    private final SuspendFunction2 onLoad;
    private final SuspendFunction3 onResult;
    /**
     * These are the two changed-flag words of the first call. invoke passes both through
     * ContextDisplayInfo.updateChangedFlags, and it sets bit 0 only on the first.
     */
    private final int changed;
    private final int changed1;
    /**
     * Chooses the function that invoke calls. ENTRY selects MediaEntry, and any other value, not
     * only 0 or 1, selects MediaThumbnail.
     */
    public final byte site;

    public MediaEntryRecomposer(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId, BadgeStyle style, BadgeKind kind,
            boolean showLabel, String label, boolean clickable, boolean showTitle, boolean compact, BadgeAction action, SuspendFunction2 onLoad,
            SuspendFunction3 onResult, int changed, int changed1) {
        // This form takes no modifier argument, so the modifier field stays null. MediaEntry is
        // never given it.
        this(loader, previews, resourceId, style, kind, null, showLabel, label, onResult, clickable, showTitle, compact, action, onLoad, changed,
                changed1, ENTRY);
    }

    public MediaEntryRecomposer(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId, BadgeStyle style, BadgeKind kind,
            ComposeModifier modifier, boolean showLabel, SuspendFunction3 onResult, boolean clickable, boolean showTitle, boolean compact,
            BadgeAction action, SuspendFunction2 onLoad, int changed, int changed1, byte site) {
        // In this form onResult comes right after showLabel. The label field stays null because
        // MediaThumbnail takes no label.
        this(loader, previews, resourceId, style, kind, modifier, showLabel, null, onResult, clickable, showTitle, compact, action, onLoad, changed,
                changed1, site);
    }

    private MediaEntryRecomposer(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId, BadgeStyle style, BadgeKind kind,
            ComposeModifier modifier, boolean showLabel, String label, SuspendFunction3 onResult, boolean clickable, boolean showTitle,
            boolean compact, BadgeAction action, SuspendFunction2 onLoad, int changed, int changed1, byte site) {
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
        this.onLoad = onLoad;
        this.onResult = onResult;
        this.changed = changed;
        this.changed1 = changed1;
        this.site = site;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Both flag words are recomputed from the stored originals on every invoke, so each
        // recomposition starts from the same values.
        int updated = ContextDisplayInfo.updateChangedFlags(changed | 1);
        int updated1 = ContextDisplayInfo.updateChangedFlags(changed1);
        if (site == ENTRY) {
            MediaPreviewsKt.MediaEntry(loader, previews, resourceId, style, kind, showLabel, label, clickable, showTitle, compact, action, onLoad,
                    onResult, (Composer) composer, updated, updated1);
        } else {
            MediaPreviewsKt.MediaThumbnail(loader, previews, resourceId, style, kind, modifier, showLabel, onResult, clickable, showTitle, compact,
                    action, onLoad, (Composer) composer, updated, updated1);
        }
        // The result is UnitValue.INSTANCE whichever function ran.
        return UnitValue.INSTANCE;
    }
}
