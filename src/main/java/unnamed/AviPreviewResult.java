package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * What AviOpenAction's DisposableEffect leaves behind: dispose() (when the file or the surface
 * changes, or the preview leaves) releases the player it opened, clears the shared references that
 * still point at it and resets the preview's ready and prepared states. The view (viewState) stays:
 * it outlives one player.
 */
public final class AviPreviewResult {
    public final ObjectRef holderRef;
    public final AtomicReference<MediaPlayerHolder> surfaceRef;
    public final StateHolder3 viewState;
    public final StateHolder3 readyState;
    public final StateHolder3 preparedState;
    public final StateHolder3 playerHolder;

    public AviPreviewResult(ObjectRef holderRef, AtomicReference<MediaPlayerHolder> surfaceRef, StateHolder3 viewState,
            StateHolder3 readyState, StateHolder3 preparedState, StateHolder3 playerHolder) {
        this.holderRef = holderRef;
        this.surfaceRef = surfaceRef;
        this.viewState = viewState;
        this.readyState = readyState;
        this.preparedState = preparedState;
        this.playerHolder = playerHolder;
    }

    public void dispose() {
        MediaPlayerHolder holder = (MediaPlayerHolder) holderRef.element;
        if (holder == null) {
            return;
        }
        surfaceRef.compareAndSet(holder, null);
        if (playerHolder.getValue() == holder) {
            playerHolder.setValue(null);
        }
        readyState.setValue(false);
        preparedState.setValue(false);
        holder.close();
    }
}
