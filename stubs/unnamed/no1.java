package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/*
 * Stand-in for Compose foundation's FocusableNode under its obfuscated name (part of the Compose
 * stand-in): n0 the focus-change listener, m0 the interaction source (a shared flow, as elsewhere),
 * o0 the FocusInteraction.Focus in progress, p0 the pinned handle, q0 the focused-bounds node,
 * pinnableContainer the LocalPinnableContainer it reads. G0() is its coroutine scope, V0 emits an
 * interaction, W0 tells focused-bounds observers (counted in boundsChanges; the stand-in has none).
 */
public class no1 extends ag3 {
    public r n0;
    public MutableSharedFlow m0;
    public FocusEnter o0;
    public sf2 p0;
    public ag3 q0;
    public sf2 pinnableContainer;
    public int boundsChanges;

    public final CoroutineScope G0() {
        return getCoroutineScope();
    }

    /** emitWithFallback: hands the interaction to the source without suspending (as PressGestureHandler does). */
    public final void V0(MutableSharedFlow source, Object interaction) {
        source.tryEmit(interaction);
    }

    public final void W0() {
        boundsChanges++;
    }
}
