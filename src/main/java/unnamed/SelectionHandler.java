/*
 * One callback class provides two behaviors, chosen by mode. Mode 0 registers a media-source
 * lifecycle observer and prepares the source at once if the lifecycle is already resumed, then
 * returns a MediaDisposable. Any other mode handles a pointer position: it releases the focus
 * requester or cancels a running job, then either places a collapsed cursor range or forwards the
 * drag. The untyped fields are cast per mode, so callers must pass the types that mode expects.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class SelectionHandler implements ValueCallback {

    public final byte mode;
    public final Object owner;
    public final Object context;
    public final boolean enabled;
    public final Object holder;
    public final Object callback;

    public SelectionHandler(Object owner, Object context, boolean enabled, Object holder, Object callback, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                Lifecycle coroutineScopeRef = (Lifecycle) this.owner;
                Context context = (Context) this.context;
                AtomicReference atomicReference = (AtomicReference) this.holder;
                StateHolder3 stateHolder3 = (StateHolder3) this.callback;
                ((CollectorHolder) value).getClass();
                // The incoming value is only checked for null and type; the listener gets the
                // captured context, flag, reference and state.
                MediaSourceListener mediaSourceListener = new MediaSourceListener(context, this.enabled, atomicReference, stateHolder3);
                coroutineScopeRef.addObserver(mediaSourceListener);
                // already resumed: prepare right away instead of waiting for the observer
                if (coroutineScopeRef.getState().compareTo(LifecycleState.RESUMED) >= 0) {
                    MediaPreviewsKt.prepareMediaSource(context, this.enabled, atomicReference, stateHolder3);
                }
                return new MediaDisposable(coroutineScopeRef, mediaSourceListener, stateHolder3, atomicReference);

            default:
                CanvasHolder canvasHolder = (CanvasHolder) this.owner;
                FocusRequesterState focusRequesterState = (FocusRequesterState) this.context;
                TextSelectionManager pointerInputState = (TextSelectionManager) this.holder;
                OffsetMapper textMeasurer = (OffsetMapper) this.callback;
                Angle angle = (Angle) value;
                // When not focused, the focus requester state is released. When focused, any
                // running job is cancelled.
                if (!canvasHolder.isFocused()) {
                    FocusRequesterState.release(focusRequesterState);
                } else {
                    Cancellable cancellable = canvasHolder.job;
                    if (cancellable != null) {
                        ((Job) cancellable).cancel(null);
                    }
                }
                // Only a handler that is focused and enabled goes on to act on the position.
                if (canvasHolder.isFocused() && this.enabled) {
                    if (canvasHolder.getSelectionMode() != HandleMode.Selection) {
                        DragMetrics bounds2 = canvasHolder.getSelectionBounds();
                        if (bounds2 != null) {
                            TextLayoutHelper layoutHelper = canvasHolder.layoutHelper;
                            MultiHolder annotatedValue = canvasHolder.selection;
                            // The hit offset passes through transformOffset before use, so the
                            // collapsed range is in the mapped offset space. For example, a mapped
                            // offset of 7 yields the range 7 to 7.
                            int offset2 = textMeasurer.transformOffset(bounds2.offsetForPosition(angle.raw, true));
                            PositionValue copy = PositionValue.copy((PositionValue) annotatedValue.primary, null, TextRangeFactory.create(offset2, offset2), 5);
                            layoutHelper.invoke(copy);
                            // Cursor mode is switched on only when the text is not empty.
                            if (canvasHolder.textDelegate.text.text.length() > 0) {
                                canvasHolder.selectionMode.setValue(HandleMode.Cursor);
                            }
                        }
                    } else {
                        // In selection mode the position goes to the selection manager as a drag.
                        pointerInputState.handleDrag(angle);
                    }
                }
                return ha5.a;
        }
    }
}
