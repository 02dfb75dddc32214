/*
 * Holds the nine arguments of one UiHelpers.ShowCoverImage call and replays them on each invoke
 * against whatever composer is passed in, so the stored values, never new ones, decide what is
 * drawn.
 */
package unnamed;

/**
 * The recompose lambda of UiHelpers.ShowCoverImage: shows it again with the arguments it was
 * first called with.
 */
public final class nt2 implements SuspendFunction2 {
    private final AssetCacheLoader loader;
    private final String text;
    private final BadgeStyle style;
    private final ComposeModifier modifier;
    private final boolean flag;
    private final ValueCallback callback;
    private final aj0 content;
    private final int changed;
    /**
     * defaults is handed on exactly as captured; only changed is reworked per call.
     */
    private final int defaults;

    public nt2(AssetCacheLoader loader, String text, BadgeStyle style, ComposeModifier modifier, boolean flag, ValueCallback callback, aj0 content,
            int changed, int defaults) {
        this.loader = loader;
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; changed gets its lowest bit set (4 becomes 5) before
        // ContextDisplayInfo.updateChangedFlags.
        UiHelpers.ShowCoverImage(loader, text, style, modifier, flag, callback, content, (ot1) composer,
                ContextDisplayInfo.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
