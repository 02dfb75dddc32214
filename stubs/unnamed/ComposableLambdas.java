package unnamed;

/**
 * Stand-in for the Compose runtime's rememberComposableLambda and foundation's columnMeasurePolicy
 * and awaitTouchSlopOrCancellation (part of the Compose stand-in), under the names these callers use.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static aj0 composableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 remember(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 rememberLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    /** The measure policy of a column with the given arrangement and alignment. */
    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * Compose foundation's awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached), in the
     * state-machine form its frame (ResumableCoroutine) is made for: waits in scope until pointer
     * pointerId (or, when it goes up, another pressed pointer) has moved past the touch slop, then
     * calls onTouchSlopReached(change, over-slop offset as a boxed Angle). Gives the change when
     * that callback consumed it, or null when the pointer went up or its change was consumed by
     * someone else. A change not past the slop waits for the Final pass, then cancels if consumed.
     */
    public static Object execute(AwaitPointerEventScope scope, long pointerId, SwitchLambda onTouchSlopReached,
            kotlin.coroutines.Continuation continuation) {
        ResumableCoroutine frame;
        if (continuation instanceof ResumableCoroutine && (((ResumableCoroutine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCoroutine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCoroutine(continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        float touchSlop;
        DataSink detector;
        DownloadState pointer;
        Object event = null;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                PointerInputChange current = changeOf(scope.getCurrentEvent(), pointerId);
                if (current == null || !current.pressed) {
                    // The pointer is already up: no drag to wait for.
                    return null;
                }
                touchSlop = scope.config().getTouchSlop();
                pointer = new DownloadState();
                pointer.item = pointerId;
                detector = new DataSink();
                break;
            }
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                scope = frame.collector;
                onTouchSlopReached = frame.owner;
                touchSlop = frame.progress;
                detector = frame.sink;
                pointer = frame.source;
                if (frame.label == 1) {
                    event = result;
                } else if (frame.transform.isConsumed()) {
                    return null;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (event == null) {
                frame.collector = scope;
                frame.owner = onTouchSlopReached;
                frame.progress = touchSlop;
                frame.sink = detector;
                frame.source = pointer;
                frame.label = 1;
                event = scope.awaitEvent(PointerEventPass.Main, frame);
                if (event == suspended) {
                    return suspended;
                }
            }
            PointerEvent pointerEvent = (PointerEvent) event;
            event = null;
            PointerInputChange dragEvent = changeOf(pointerEvent, pointer.item);
            if (dragEvent == null || dragEvent.isConsumed()) {
                return null;
            }
            if (dragEvent.previousPressed && !dragEvent.pressed) {
                PointerInputChange otherDown = null;
                for (PointerInputChange change : pointerEvent.changes) {
                    if (change.pressed) {
                        otherDown = change;
                        break;
                    }
                }
                if (otherDown == null) {
                    return null;
                }
                pointer.item = otherDown.id;
                continue;
            }
            long postSlopOffset = detector.addPointerInputChange(dragEvent, touchSlop);
            if (!Float.isNaN(Angle.x(postSlopOffset)) && !Float.isNaN(Angle.y(postSlopOffset))) {
                onTouchSlopReached.invoke(dragEvent, new Angle(postSlopOffset));
                if (dragEvent.isConsumed()) {
                    return dragEvent;
                }
                detector.reset();
            } else {
                frame.collector = scope;
                frame.owner = onTouchSlopReached;
                frame.progress = touchSlop;
                frame.sink = detector;
                frame.source = pointer;
                frame.transform = dragEvent;
                frame.label = 2;
                Object finalPass = scope.awaitEvent(PointerEventPass.Final, frame);
                if (finalPass == suspended) {
                    return suspended;
                }
                if (dragEvent.isConsumed()) {
                    return null;
                }
            }
        }
    }

    /** The change of pointer id in event, or null when it has none. */
    private static PointerInputChange changeOf(PointerEvent event, long id) {
        for (PointerInputChange change : event.changes) {
            if (change.id == id) {
                return change;
            }
        }
        return null;
    }
}
