/*
 * Adapts a two-argument suspend-function call into a composable render. The second argument is
 * ignored, the first is cast to a Composer, and the byte mode picks which screen to draw.
 */
package unnamed;

import kotlin.Unit;

public final class ModeDispatchAction implements SuspendFunction2 {
    public final byte mode;
    public final ComposeModifier owner;
    public final ComposableLambda handler;

    /**
     * The flags argument is not stored; only owner, handler and mode are kept.
     */
    public ModeDispatchAction(ComposeModifier owner, ComposableLambda handler, int flags, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // Mode 0 draws MediaCells.MediaPickerHost and any other mode draws TextReader.display.
        // Both get the same owner, handler and changedFlags(49), and the call always returns Unit.
        switch (b) {
            case 0:
                MediaCells.MediaPickerHost(this.owner, this.handler, (Composer) obj, ContextDisplayInfo.changedFlags(49));
                return unit;
            default:
                TextReader.display(this.owner, this.handler, (Composer) obj, ContextDisplayInfo.changedFlags(49));
                return unit;
        }
    }
}
