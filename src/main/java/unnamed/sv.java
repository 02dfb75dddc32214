/*
 * Holds the arguments of one of two UiHelpers item calls and replays the matching one on invoke;
 * kind, fixed at construction, picks the branch, and the field the chosen call does not take stays
 * null.
 */
package unnamed;

/**
 * The recompose lambdas of the media list's item composables: kind 5 shows
 * UiHelpers.ShowTitledItem again, the seven-argument form (kind 0) UiHelpers.ShowPlayableItem,
 * with the arguments they were first called with.
 */
public final class sv implements SuspendFunction2 {
    private final byte kind;
    private final AssetCacheLoader loader;
    private final String text;
    private final String text2;
    private final BadgeStyle style;
    private final boolean flag;
    private final ComposeModifier modifier;
    private final ValueCallback callback;
    private final int changed;

    /**
     * Any kind other than 5 passed here still reaches ShowPlayableItem, with text2 null.
     */
    public sv(AssetCacheLoader loader, String text, BadgeStyle style, boolean flag, ComposeModifier modifier, ValueCallback callback, int changed, byte kind) {
        this.kind = kind;
        this.loader = loader;
        this.text = text;
        this.text2 = null;
        this.style = style;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * kind is fixed to 0, so this instance always takes the ShowPlayableItem branch; callback
     * stays null, which that branch never reads.
     */
    public sv(AssetCacheLoader loader, String text, String text2, BadgeStyle style, boolean flag, ComposeModifier modifier, int changed) {
        this.kind = 0;
        this.loader = loader;
        this.text = text;
        this.text2 = text2;
        this.style = style;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Computed once for either branch: changed with its lowest bit set, so 4 becomes 5 and 5
        // stays 5, then passed through updateChangedFlags.
        int flags = ContextDisplayInfo.updateChangedFlags(changed | 1);
        // Only kind 5 reaches ShowTitledItem; every other value, 0 included, falls to
        // ShowPlayableItem.
        if (kind == 5) {
            UiHelpers.ShowTitledItem(loader, text, style, flag, modifier, callback, (ot1) composer, flags);
        } else {
            UiHelpers.ShowPlayableItem(loader, text, text2, style, flag, modifier, (ot1) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
