/*
 * Defines default button and chip paddings, plus helpers for default button colours and a border
 * stroke. The static initializer builds the paddings once and checks that they are not negative.
 * The colour helpers read a Metrics object and cache their ButtonColors on it, so each Metrics
 * computes each set only once. defaultColors$default gets Metrics from the Composer and passes the
 * four caller colours to a on the cached defaults.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final PaddingValues ButtonPadding;
    public static final PaddingValues ChipPadding;
    public static final float LargeHeight = 58f;
    public static final float SmallHeight = 40f;

    static {
        float horizontalStart = Boxing.horizontalPaddingStart;
        float horizontalEnd = Boxing.horizontalPaddingEnd;
        // The horizontal sides come from Boxing, and both vertical sides are 8.
        ButtonPadding = new PaddingValues(horizontalStart, 8f, horizontalEnd, 8f);
        // The negated >= also fails a NaN end padding, since NaN compares false.
        if (!(horizontalEnd >= 0.0F)) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        ChipPadding = new PaddingValues(12f, 8f, 12f, 8f);
        // Constant padding values are still checked the same way.
        if (!((8.0F >= 0.0F) & (8.0F >= 0.0F))) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    public static ButtonColors defaultColors$default(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int i) {
        // Bits 2, 4 and 8 of i replace the matching colour with DefaultEasing.unspecified. Bit 1
        // is never read, so containerColor is always used as given. For i = 6, contentColor and
        // disabledContainerColor become unspecified.
        if ((i & 2) != 0) {
            contentColor = DefaultEasing.unspecified;
        }
        if ((i & 4) != 0) {
            disabledContainerColor = DefaultEasing.unspecified;
        }
        if ((i & 8) != 0) {
            disabledContentColor = DefaultEasing.unspecified;
        }
        Metrics metrics = (Metrics) composer.j(MetricsKey.localMetrics);
        return resolveColors(metrics).a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    public static BorderStroke defaultStroke$default(int i) {
        // Bit 1 of i selects width 0 and a clear bit gives 2: i = 1 yields 0, and i = 0 yields 2.
        return new BorderStroke((i & 1) != 0 ? 0.0f : 2.0f, CoroutineScopes2.strokeParameter);
    }

    public static ButtonColors resolveColors(Metrics metrics) {
        ButtonColors cached = metrics.cachedButtonColors;
        // The first call for a Metrics builds the four colours from tokens, scaling the disabled
        // pair by their alpha constants, and stores them; later calls return that same instance.
        if (cached == null) {
            long value1 = MetricsKey.colorFor(metrics, CoroutineScopes2.containerColorToken);
            long value2 = MetricsKey.colorFor(metrics, CoroutineScopes2.contentColorToken);
            long value3 = DefaultEasing.withAlpha(CoroutineScopes2.disabledContainerAlpha, MetricsKey.colorFor(metrics, CoroutineScopes2.disabledContainerColorToken));
            long value4 = DefaultEasing.withAlpha(CoroutineScopes2.disabledContentAlpha, MetricsKey.colorFor(metrics, CoroutineScopes2.disabledContentColorToken));
            ButtonColors buttonColors = new ButtonColors(value1, value2, value3, value4);
            metrics.cachedButtonColors = buttonColors;
            return buttonColors;
        }
        return cached;
    }

    public static ButtonColors resolveTextColors(Metrics metrics) {
        ButtonColors cached = metrics.cachedTextButtonColors;
        if (cached == null) {
            long container = DefaultEasing.transparent;
            long content = MetricsKey.colorFor(metrics, ColorRoles.Primary);
            long disContainer = DefaultEasing.withAlpha(BaseHandler2.disabledTextAlpha, MetricsKey.colorFor(metrics, BaseHandler2.disabledTextToken));
            // Both the container and the disabled container are transparent; the fourth colour
            // comes from disabledTextToken scaled by disabledTextAlpha.
            ButtonColors textColors = new ButtonColors(container, content, container, disContainer);
            metrics.cachedTextButtonColors = textColors;
            return textColors;
        }
        return cached;
    }
}
