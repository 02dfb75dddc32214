package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The scroll mode card of the text badge's editor (ProductMediaContent kind 0): "Scroll mode" with
 * a check mark while the text scrolls across the badge; tapping it turns scrolling on or off and
 * hands the changed item to onChange.
 */
public final class ScrollSettingsContent implements ds1 {
    public final boolean compact;
    public final ValueCallback onChange;
    public final MediaItem item;

    public ScrollSettingsContent(boolean compact, ValueCallback onChange, MediaItem item) {
        this.compact = compact;
        this.onChange = onChange;
        this.item = item;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Mask 29 keeps the style, the scrolling style, the duration and the background.
        Action toggle = () -> onChange.invoke(MediaItem.copy(item, null, !item.scrolling, 0, 0.0F, 0, 29));
        ComposeModifier row = ClickModifiers.clickable(PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, compact ? 8.0F : 12.0F), true, null,
                null, toggle, 0);
        composer.emitContainer(0x6fa0, LayoutKind.ROW, row, (TwoArgCallback) (c, f) -> {
            HomeScreen.text(StringResources.stringResource(R.string.product_media_section_scroll_mode, (Composer) c), (Composer) c);
            if (item.scrolling) {
                HomeScreen.text("\u2713", (Composer) c);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
