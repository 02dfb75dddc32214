package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * A media thumbnail's pointer handler (MediaThumbnail's pointerInput, keyed by the item and
 * showLabel): it waits for the thumbnail's gestures for as long as the thumbnail is shown, with the
 * newest result callback (latestOnResult) and showLabel at hand. The Compose stand-in delivers no
 * pointer input, so the wait only ends when the thumbnail leaves.
 */
public final class BooleanCallback implements PointerInputEventHandler {
    public final StateHolder3 latestOnResult;
    public final boolean showLabel;

    public BooleanCallback(StateHolder3 latestOnResult, boolean showLabel) {
        this.latestOnResult = latestOnResult;
        this.showLabel = showLabel;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
