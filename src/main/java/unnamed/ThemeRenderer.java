/*
 * Recomposes SettingsItemsKt.CardSurface with the colour, corner radius, elevation, content,
 * changed flags and defaults saved from its last call.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.CardSurface: runs it again with the arguments of the last call.
 */
public final class ThemeRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final float cornerRadius;
    public final float elevation;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ThemeRenderer(long color, float cornerRadius, float elevation, ComposableLambda content, int changed, int defaults) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Bit 1 is set on the saved flags before updateChangedFlags adjusts them, and defaults
        // pass through unchanged.
        SettingsItemsKt.CardSurface(this.color, this.cornerRadius, this.elevation, this.content, (Composer) o,
                ContextDisplayInfo.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
