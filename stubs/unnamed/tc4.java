package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

/*
 * Compose foundation's ScrollableState under its obfuscated name (part of the Compose stand-in):
 * a() is isScrollInProgress, c(priority, block, continuation) is scroll (runs block with the
 * state's scroll scope under its mutator mutex at that priority), e(delta) is dispatchRawDelta.
 * It is the ScrollableState stand-in too, whose members hand on to these.
 */
public interface tc4 extends ScrollableState {
    boolean a();

    Object c(MutationPriority priority, ds1 block, ao0 continuation);

    float e(float delta);

    @Override
    default boolean isScrollInProgress() {
        return a();
    }

    @Override
    default float dispatchRawDelta(float delta) {
        return e(delta);
    }
}
