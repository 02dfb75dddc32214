package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/** The sections of the text badge's editor (ProductMediaContent kind 0). */
public final class MediaSectionViews {
    private MediaSectionViews() {
    }

    /** A section's title. */
    public static void c(String label, ComposeModifier modifier, Composer composer, int changed) {
        TextComposables.text(label, PaddingModifiers.padding(modifier == null ? EmptyModifier.INSTANCE : modifier, 24.0F, 8.0F), 0L, null,
                jt1.P(16), FontWeights.medium, null, 0L, null, 0L, 1, true, 1, 1, null, composer, 0, 0, 0);
    }

    /**
     * The scroll duration section: how long one pass of the scrolling text takes, with buttons that
     * shorten and lengthen it by a second (1 to 60 s); the changed item goes to onChange.
     */
    public static void j(MediaItem item, boolean compact, ValueCallback onChange, Action onDismiss, String tag, Object fontFamily, Composer composer,
            int changed) {
        composer.startReplaceGroup(0x6f90);
        c(StringResources.stringResource(R.string.product_media_section_scroll_duration, composer), null, composer, 0);
        composer.emitContainer(0x6f91, LayoutKind.ROW, PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0F, 0.0F), (TwoArgCallback) (c, f) -> {
            Composer row = (Composer) c;
            float seconds = item.scrollingDuration;
            HomeScreen.button("\u2212", (Action) () -> onChange.invoke(withDuration(item, seconds - 1.0F)), seconds > 1.0F, row);
            HomeScreen.text(StringResources.stringResource(R.string.product_media_scroll_duration_format,
                    new Object[] {UiHelpers.formatFloatOneDecimal(seconds)}, row), row);
            HomeScreen.button("+", (Action) () -> onChange.invoke(withDuration(item, seconds + 1.0F)), seconds < 60.0F, row);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup(false);
    }

    private static MediaItem withDuration(MediaItem item, float seconds) {
        // Mask 23 keeps the style, scrolling, its style and the background; the duration is new.
        return MediaItem.copy(item, null, false, 0, Math.max(1.0F, Math.min(60.0F, seconds)), 0, 23);
    }
}
