package unnamed;

/**
 * Stand-in for Compose UI's Color factory, the runtime's CompositionLocalProvider and
 * foundation's BasicTextField (part of the Compose stand-in), under the name these callers use.
 */
public final class ModifierChain {
    private ModifierChain() {
    }

    /**
     * AndroidX activity's EdgeToEdge keeps the window style for this SDK level here once chosen
     * (EdgeToEdge.kt's cached Impl), for every later screen.
     */
    public static EdgeStyle sharedStyle;

    /** The packed Compose color of an ARGB value (0xAARRGGBB). */
    public static long color(long argb) {
        return ComposeRenderer.packColor(argb);
    }

    /** Color(argb) under the other name callers use. */
    public static long colorOf(long argb) {
        return color(argb);
    }

    /** Color(argb: Int): the packed colour of a 32-bit ARGB int. */
    public static long toLongKey(int argb) {
        return color(argb & 0xffffffffL);
    }

    /** kotlinx.coroutines.runBlocking(context, block) under the name these callers use. */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The packed Compose color of an ARGB value, under the name some callers use. */
    public static long toColor(long argb) {
        return color(argb);
    }

    /** Color(argb) under the name a divider's caller uses. */
    public static long solidColor(long argb) {
        return color(argb);
    }

    /** rememberScrollState(): a scroll position remembered at this place of the composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    /** rememberScrollState under the name some callers use. */
    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static f83 verticalScroll(ComposeModifier modifier, ScrollState state, boolean enabled) {
        return ModifierParts.chain(modifier, new ScrollState.Scroll(state, enabled));
    }

    /** verticalScroll under the name some callers use. */
    public static f83 scrollable(ComposeModifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocals(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void applyAll(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }

    /**
     * BasicTextField: value in an EditText that calls onValueChange (a lambda taking the new text)
     * as the user edits it; bit 4 of defaults leaves enabled at its default (true). The decoration
     * box is not drawn.
     */
    public static void textField(String value, Object onValueChange, ComposeModifier modifier, boolean enabled, Object textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        EmittedNode node = composer.emitLeaf(0x7f1e, LayoutKind.FIELD, modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.singleLine = singleLine;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.maxLines = maxLines;
    }

    /** kotlin.math.roundToLong (a runtime member callers read under this name): NaN throws. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** kotlin.math.roundToInt (a runtime member callers read under this name): NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Compose's Dp boxing (Dp.box-impl): a length in dp as the boxed Dp callers hand on. */
    public static Dp create(float value) {
        return new Dp(value);
    }

    /** The empty per-thread value map (Compose runtime's emptyThreadMap). */
    public static final ThreadValueMap EMPTY_MAP = new ThreadValueMap(new long[0], new Object[0]);

    /** The consent dialog's Back and Next button labels (SettingsScreenContent): Back, Continue. */
    public static final SuspendFunction3 BACK = new DialogButtonLabel(com.idixee.badge.R.string.home_back);
    public static final SuspendFunction3 NEXT = new DialogButtonLabel(com.idixee.badge.R.string.device_continue);

    /** AndroidView(factory, modifier, onReset, update): a view made by factory, updated by update; onReset is kept for reuse. */
    public static void embed(ValueCallback factory, ComposeModifier modifier, ValueCallback onReset, ValueCallback update, Composer composer,
            int changed, int defaults) {
        ViewInterop.hostView(factory, modifier, update, onReset, composer, changed, defaults);
    }
    /**
     * Modifier.onGloballyPositioned(onPositioned): after each layout, onPositioned (a lambda taking
     * one argument) is told where the element now is (ModifierParts.Positioned).
     */
    public static f83 withCallback(ComposeModifier modifier, Object onPositioned) {
        return ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Positioned(onPositioned));
    }

    /** The app's seconds text: value with one decimal. */
    public static String formatFloat(float value) {
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
