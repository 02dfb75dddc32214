/*
 * Keeps every argument of one MediaPreview call so that invoke can compose
 * MediaPreviewsKt.MediaPreview again with the same values and whatever composer it is handed.
 */
package unnamed;

/** The recompose lambda of MediaPreviewsKt.MediaPreview: composes it again with the resolved arguments. */
public final class MediaPreviewRecomposer implements SuspendFunction2 {
    private final AssetCacheLoader loader;
    private final String resourceId;
    private final ComposeModifier modifier;
    private final l24 preview;
    private final boolean showPlaceholder;
    private final Action action;
    private final int changed;
    private final int changed1;

    public MediaPreviewRecomposer(AssetCacheLoader loader, String resourceId, ComposeModifier modifier, l24 preview,
            boolean showPlaceholder, Action action, int changed, int changed1) {
        this.loader = loader;
        this.resourceId = resourceId;
        this.modifier = modifier;
        this.preview = preview;
        this.showPlaceholder = showPlaceholder;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as the first argument. The stored changed flags get their lowest
        // bit set before ContextDisplayInfo.updateChangedFlags, while changed1 passes through
        // unchanged.
        MediaPreviewsKt.MediaPreview(loader, resourceId, modifier, preview, showPlaceholder, action, (Composer) composer,
                ContextDisplayInfo.updateChangedFlags(changed | 1), changed1);
        return UnitValue.INSTANCE;
    }
}
