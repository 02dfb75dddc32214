/*
 * Stores the arguments of a button call so the call can be replayed later with a supplied
 * composer.
 */
package unnamed;

import kotlin.Unit;

/**
 * Calls the Material Button (Buttons.button, no elevation) again with the captured arguments. The constructor's final int is not
 * stored.
 */
public final class ComposableInvoker2 implements SuspendFunction2 {
    public final BytesProvider action;
    public final ComposeModifier frameState;
    public final boolean enabled;
    public final ShapeData shape;
    public final ButtonColors colors;
    public final BorderStroke border;
    public final Typography typography;
    public final ContentHost content;

    /**
     * Stores each argument except the trailing int, in the order they are passed to
     * Buttons.button.
     */
    public ComposableInvoker2(BytesProvider action, ComposeModifier frameState, boolean enabled, ShapeData shape, ButtonColors colors, BorderStroke border, Typography typography, ContentHost content, int i) {
        this.action = action; this.frameState = frameState; this.enabled = enabled; this.shape = shape; this.colors = colors; this.border = border; this.typography = typography; this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags come from a fixed constant through BitUtils.updateChangedFlags, and the
        // changed argument is not read. Null fills the argument slot between colors and border.
        int flags = BitUtils.updateChangedFlags(805306417);
        Buttons.button(this.action, this.frameState, this.enabled, this.shape, this.colors, null, this.border, this.typography, this.content, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
