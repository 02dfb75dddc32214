/*
 * Single-argument callback that switches on the kind byte fixed at construction into one of thirty
 * branches, each casting target and the argument to the types it expects. Many branches act for
 * side effects and return ha5.a. Others return a computed value, a new ResultWrapper2, or null
 * when a shape or phase is not handled. The drag branches, 7 and 12, break to the shared tail and
 * return the negated scroll they consumed. A kind that does not match its target fails at the
 * first cast with ClassCastException.
 */
package unnamed;

import kotlin.Result.Failure;
import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.io.InputStream;
import java.util.function.IntFunction;

public final class SwitchFunction2 implements ValueCallback {

    /**
     * Selects the branch in invoke. Any value outside 0 to 28 runs the default touch branch.
     */
    public final byte kind;
    public final Object target;

    public SwitchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchFunction2(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        float delta;
        // Scroll amount consumed by the drag cases; returned negated
        float consumed = 0.0f;
        switch (kind) {
            // Turns an integer percentage into a fraction and forwards it: 45 becomes 0.45f.
            case 0:
                ((ValueCallback) target).invoke(((Integer) value).intValue() / 100.0f);
                return ha5.a;
            case 1:
                CommandQueue commandQueue = (CommandQueue) target;
                // OneShot.fired is static, so compareAndSet lets only the first call across all
                // instances offer to the queue. Later calls return without offering.
                if (OneShot.fired.compareAndSet(false, true)) {
                    commandQueue.offer(ha5.a);
                }
                return ha5.a;
            case 2:
                DrawCallbackHolder shapeHolder = (DrawCallbackHolder) target;
                DrawingScope drawScope = (DrawingScope) value;
                CanvasRenderer renderer = drawScope.drawContext().renderer();
                ds1 drawCallback = shapeHolder.callback;
                // With no callback set, nothing is drawn and the branch still returns normally.
                if (drawCallback != null) {
                    drawCallback.invoke(renderer, drawScope.drawContext().layer);
                }
                return ha5.a;
            case 3:
                HandlerSink eventSink = (HandlerSink) target;
                Object event = value;
                // The event reaches the sink first and the optional handler second.
                eventSink.dispatch(event);
                ValueCallback handler = eventSink.handler;
                if (handler != null) {
                    handler.invoke(event);
                }
                return ha5.a;
            case 4:
                ShadowClipNode deviceState = (ShadowClipNode) target;
                MeasureRequest measureRequest = (MeasureRequest) value;
                // The shadow radius in pixels is the stored Dp value times the request's scale: 4
                // dp at scale 2.5 gives 10 px.
                float shadowRadiusPx = ((Dp) deviceState.zoomHolder.getValue()).value * measureRequest.getScale();
                PathHolder roundRectPath = PathPool.obtain();
                ShapeData resolvedShape = deviceState.connectionState;
                // A cached shape is used if present. Otherwise the shape is looked up under
                // SHAPE_KEY with RECTANGLE as the fallback. Either way, its outline is built for
                // the node's size and layout direction.
                uo1 shapePath = (resolvedShape == null
                        ? OutlineFactory.resolveShape((OutlineProvider) deviceState.find(OutlineFactory.SHAPE_KEY), OutlineFactory.RECTANGLE)
                        : resolvedShape)
                        .createOutline(measureRequest.node.getSize(), measureRequest.node.getLayoutDirection(), measureRequest);
                // Only rect, rounded-rect and oval outlines are turned into a path. Any other
                // outline type is reported, and the branch returns null without drawing.
                if (shapePath instanceof RectShape) {
                    PathOps.addRect(roundRectPath, ((RectShape) shapePath).data);
                } else if (shapePath instanceof RoundShape) {
                    PathOps.addRoundRect(roundRectPath, ((RoundShape) shapePath).data);
                } else if (shapePath instanceof OvalShape) {
                    PathOps.addOval(roundRectPath, ((OvalShape) shapePath).data);
                } else {
                    ErrorReporter2.report();
                    return null;
                }
                PathHolder transparentPathRect = PathPool.obtain();
                // getSize packs the width's float bits in the high 32 bits and the height's in the
                // low 32 bits. top is the height minus the shadow radius, so the rectangle is a
                // band of that radius along the bottom edge: a 100 by 40 node with a 10 px radius
                // gives (0, 30, 100, 40).
                float top = Float.intBitsToFloat((int) (measureRequest.node.getSize() & 4294967295L)) - shadowRadiusPx;
                float widthPx = Float.intBitsToFloat((int) (measureRequest.node.getSize() >> 32));
                float heightPx = Float.intBitsToFloat((int) (measureRequest.node.getSize() & 4294967295L));
                // A NaN edge is reported through PathPool.reportError, and execution continues
                // either way.
                if (Float.isNaN(top) || Float.isNaN(widthPx) || Float.isNaN(heightPx)) {
                    PathPool.reportError("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect = transparentPathRect.rect;
                // The holder's RectF is created on first use and reused after that.
                if (rect == null) {
                    rect = new RectF();
                    transparentPathRect.rect = rect;
                }
                rect.set(0.0f, top, widthPx, heightPx);
                Path path = transparentPathRect.path;
                RectF bounds = transparentPathRect.rect;
                path.addRect(bounds, Path.Direction.CCW);
                PathHolder transparentHolePath = PathPool.obtain();
                // The band rectangle and the outline path are combined into a third pooled path,
                // which becomes the clip passed to drawWith.
                transparentHolePath.combine(transparentPathRect, roundRectPath, 1);
                return measureRequest.drawWith(new ClipPath(transparentHolePath, deviceState, (byte) 15));
            case 5:
                ActionRegistry actionRegistry = (ActionRegistry) target;
                Transaction transaction = (Transaction) value;
                Boundary boundary = transaction.connection;
                // Any open connection is closed and cleared before the transaction leaves the
                // registry.
                if (boundary != null) {
                    boundary.closeConnection();
                    transaction.connection = null;
                }
                NodeList nodeList = actionRegistry.entries;
                Object[] vector = nodeList.content;
                int itemCount = nodeList.size;
                int index = 0;
                // Linear search for the first entry that matches the transaction under p82.i.
                // index ends at -1 when nothing matches, and then nothing is removed.
                while (true) {
                    if (index >= itemCount) {
                        index = -1;
                        break;
                    }
                    if (p82.i(vector[index], transaction)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    nodeList.removeAt(index);
                }
                // onEmpty fires whenever the list is empty after this step, including when it was
                // already empty and nothing was removed.
                if (nodeList.size == 0) {
                    actionRegistry.onEmpty.invoke();
                }
                return ha5.a;
            case 6:
                return ((IntFunction) target).apply((Integer) value);
            case 7:
                DragState dragState = (DragState) target;
                // The argument is negated, so a positive value scrolls backward. If the list
                // cannot move in that direction, the branch breaks with nothing consumed and
                // returns -0.0f.
                delta = (-((Float) value).floatValue());
                if (delta < 0.0f && !dragState.canScrollBackward() || delta > 0.0f && !dragState.canScrollForward()) {
                    break;
                }
                // A leftover above half a pixel on entry only triggers a warning; the new delta is
                // still added to it.
                if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                    Diagnostics.warn("entered drag with non-zero pending scroll");
                }
                // The delta accumulates into pendingScroll. Only when the total exceeds half a
                // pixel is it rounded to whole pixels and applied to the anchor.
                if (Math.abs(dragState.pendingScroll += delta) > 0.5f) {
                    float newAnchor = dragState.pendingScroll;
                    int newScrollOffset = ModifierChain.roundToInt(newAnchor);
                    // The shifted anchor is accepted only if the state anchor can be offset and,
                    // when a secondary anchor is set, that one can be offset too. The secondary
                    // anchor is always offset with true, whatever reverse is.
                    ItemAnchor currentAnchor = ((ItemAnchor) dragState.anchorState.getValue()).offsetBy(newScrollOffset, !dragState.reverse);
                    ItemAnchor acceptedAnchor = currentAnchor;
                    if (currentAnchor != null) {
                        ItemAnchor itemAnchor1 = dragState.anchor;
                        if (itemAnchor1 != null) {
                            itemAnchor1 = itemAnchor1.offsetBy(newScrollOffset, true);
                            if (itemAnchor1 != null) {
                                dragState.anchor = itemAnchor1;
                            } else {
                                acceptedAnchor = null;
                            }
                        }
                    }
                    // On success, emitScroll gets the accumulated value minus pendingScroll as it
                    // stands after applyAnchor, along with the new anchor. On failure, the scope
                    // is cancelled and the current anchor is emitted instead.
                    if (acceptedAnchor != null) {
                        dragState.applyAnchor(acceptedAnchor, dragState.reverse, true);
                        dragState.pending.setValue(ha5.a);
                        dragState.emitScroll(newAnchor - dragState.pendingScroll, acceptedAnchor);
                    } else {
                        ScopeRef scopeRef = dragState.scopeRef;
                        if (scopeRef != null) {
                            scopeRef.cancel();
                        }
                        dragState.emitScroll(newAnchor - dragState.pendingScroll, dragState.getAnchor());
                    }
                }
                // A remainder within half a pixel counts as fully consumed. Otherwise the
                // remainder is subtracted and dropped: a delta of 5 with 1.5 left over consumes
                // 3.5 and resets pendingScroll to 0.
                if (Math.abs(dragState.pendingScroll) <= 0.5f) {
                    consumed = delta;
                    break;
                }
                consumed = delta - dragState.pendingScroll;
                dragState.pendingScroll = 0.0f;
                break;
            case 8:
                ItemProvider itemProvider = (ItemProvider) target;
                CollectorHolder collector = (CollectorHolder) value;
                return new ResultWrapper2(itemProvider, (byte) 7);
            case 9:
                SourceProvider sourceProvider = (SourceProvider) target;
                CollectorHolder collector2 = (CollectorHolder) value;
                return new ResultWrapper2(sourceProvider, (byte) 9);
            // Checks only that the argument is an Integer, then returns the stored target.
            case 10:
                ((Integer) value).getClass();
                return target;
            case 11:
                Mapper mapper = (Mapper) target;
                Integer theta = (Integer) value;
                return mapper.map(theta, mapper.defaults);
            case 12:
                // Same flow as case 7, but for page anchors. It also sets dragging, rounds with
                // Math.round, and computes the same consumed amount by testing the leftover the
                // other way round.
                RoundDragState dragState2 = (RoundDragState) target;
                delta = (-((Float) value).floatValue());
                if (delta < 0.0f && !dragState2.canScrollBackward() || delta > 0.0f && !dragState2.canScrollForward()) {
                    break;
                }
                if (!(Math.abs(dragState2.pendingScroll) <= 0.5f)) {
                    Diagnostics.warn("entered drag with non-zero pending scroll");
                }
                // dragging is set only after the direction check passes, so a blocked direction
                // leaves it unchanged.
                dragState2.dragging = true;
                if (Math.abs(dragState2.pendingScroll += delta) > 0.5f) {
                    float scrollDelta = dragState2.pendingScroll;
                    int deltaInt = Math.round(scrollDelta);
                    PageAnchor pageAnchor1 = ((PageAnchor) dragState2.anchorState.getValue()).offsetBy(deltaInt, !dragState2.reverse);
                    PageAnchor acceptedPage = pageAnchor1;
                    if (pageAnchor1 != null) {
                        PageAnchor pageAnchor2 = dragState2.anchor;
                        if (pageAnchor2 != null) {
                            pageAnchor2 = pageAnchor2.offsetBy(deltaInt, true);
                            if (pageAnchor2 != null) {
                                dragState2.anchor = pageAnchor2;
                            } else {
                                acceptedPage = null;
                            }
                        }
                    }
                    if (acceptedPage != null) {
                        dragState2.applyAnchor(acceptedPage, dragState2.reverse, true);
                        dragState2.pending.setValue(ha5.a);
                        dragState2.emitScroll(scrollDelta - dragState2.pendingScroll, acceptedPage);
                    } else {
                        ScopeRef scopeRef2 = dragState2.scopeRef;
                        if (scopeRef2 != null) {
                            scopeRef2.cancel();
                        }
                        dragState2.emitScroll(scrollDelta - dragState2.pendingScroll, dragState2.getAnchor());
                    }
                }
                if (Math.abs(dragState2.pendingScroll) > 0.5f) {
                    delta -= dragState2.pendingScroll;
                    dragState2.pendingScroll = 0.0f;
                }
                consumed = delta;
                break;
            case 13:
                ExceptionRegistry exceptionRegistry = (ExceptionRegistry) target;
                // A null registry accepts everything and returns TRUE. Otherwise the result is
                // whether the registry contains the value.
                return exceptionRegistry != null ? Boolean.valueOf(exceptionRegistry.contains(value)) : Boolean.TRUE;
            case 14:
                PendingState pendingState = (PendingState) target;
                Object snapshot = (Void) value;
                // The argument is cast to Void, so only null passes. The stored marker is
                // returned.
                return pendingState.marker;
            case 15:
                ReadRecorder derivedState = (ReadRecorder) target;
                // The owner is dereferenced first, so a null owner throws before anything is
                // recorded.
                derivedState.owner.getClass();
                derivedState.record(value);
                return ha5.a;
            case 16:
                DrawContext drawContext2 = (DrawContext) target;
                DrawingScope drawScope2 = (DrawingScope) value;
                drawContext2.b();
                return ha5.a;
            case 17:
                BadgeStyle badgeStyle = (BadgeStyle) target;
                LayerProperties layer = (LayerProperties) value;
                layer.getClass();
                // The same text scale is used on both axes, so the layer keeps its aspect ratio.
                layer.scaleX = badgeStyle.getTextScale();
                layer.scaleY = badgeStyle.getTextScale();
                layer.rotationZ = badgeStyle.getRotation();
                return ha5.a;
            case 18:
                AssetCacheLoader assetCacheLoader = (AssetCacheLoader) target;
                ResourceItem mediaEntry = (ResourceItem) value;
                mediaEntry.getClass();
                // True when the asset opens and has at least one byte; any failure counts as false
                Object readResult;
                // Any Throwable from opening, reading or closing the asset becomes a Failure,
                // which maps to FALSE.
                try {
                    InputStream inputStream = assetCacheLoader.context.getAssets().open("media/".concat(mediaEntry.file));
                    boolean hasData;
                    try {
                        // One read is enough: read returns -1 only at end of stream, so an empty
                        // asset gives false.
                        hasData = inputStream.read() >= 0;
                    } catch (Throwable readError) {
                        // On a read error the stream is closed with the error attached, and the
                        // error is rethrown into the outer catch.
                        CloseHelper.closeSuppressed(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                    readResult = hasData;
                } catch (Throwable error) {
                    readResult = new Failure(error);
                }
                return (Boolean) (readResult instanceof Failure ? Boolean.FALSE : readResult);
            case 19:
                java.io.File baseDir = (java.io.File) target;
                String fileName = (String) value;
                // The name is resolved against the base file's parent, so the result is a sibling
                // of the base. A base with no parent gives a path built from the name alone.
                return new java.io.File(baseDir.getParentFile(), fileName);
            case 20:
                ProgressInfo progressInfo = (ProgressInfo) value;
                Phase phase = (Phase) target;
                progressInfo.getClass();
                // Completed progress passes through unchanged. Otherwise the minimum progress
                // depends on the phase ordinal: 0.03, 0.08 or 0.4 for ordinals 0, 1 and 2. Any
                // later ordinal is reported and yields null.
                if (progressInfo.complete) {
                    return progressInfo;
                }
                float minProgress;
                switch (phase.ordinal()) {
                    case 0 -> minProgress = 0.03f;
                    case 1 -> minProgress = 0.08f;
                    case 2 -> minProgress = 0.4f;
                    default -> {
                        ErrorReporter2.report();
                        return null;
                    }
                }
                return ProgressInfo.copy(progressInfo, ItemStatus.PREPARING, 0.0f,
                        false, minProgress, 27);
            case 21:
                BadgeAction action = (BadgeAction) target;
                ((CollectorHolder) value).getClass();
                return new ResultWrapper2(action, (byte) 10);
            case 22:
                Dialog dialog = (EdgeToEdgeDialog) target;
                CollectorHolder flowCollector = (CollectorHolder) value;
                // show runs on every invocation, before the wrapper is returned.
                dialog.show();
                return new ResultWrapper2(dialog, (byte) 11);
            case 23:
                ed3 mutex = (ed3) target;
                Throwable cause = (Throwable) value;
                // The Throwable is ignored; the mutex is unlocked with a null argument whatever
                // the cause.
                mutex.unlock(null);
                return ha5.a;
            case 24:
                StateValueHolder valueHolder = (StateValueHolder) target;
                Object valueUpdate = value;
                valueHolder.state.setValue(valueUpdate);
                return ha5.a;
            case 25:
                OwnerKey key = (OwnerKey) target;
                // Identity comparison: an entry matches only when its owner is this exact key
                // object.
                return Boolean.valueOf(((OwnedEntry) value).owner == key);
            case 26:
                ((EventTarget2) target).onEvent(value);
                return Boolean.TRUE;
            case 27:
                SwipeState swipeState = (SwipeState) target;
                float velocity = ((Float) value).floatValue();
                PagerHost actionHost = swipeState.state;
                // A zero scale skips the division and gives no step. Otherwise velocity over scale
                // is rounded to whole pages: velocity 300 with scale 100 moves 3 pages from the
                // current one, then clampIndex bounds the result.
                float stepValue = actionHost.getScale() != 0 ? velocity / actionHost.getScale() : 0.0f;
                int steps = ModifierChain.roundToInt(stepValue);
                int next = actionHost.getCurrent() + steps;
                int clampedIndex = actionHost.clampIndex(next);
                actionHost.pager.setPage(clampedIndex);
                return ha5.a;
            case 28:
                FormatterState state = (FormatterState) target;
                int position = ((Integer) value).intValue();
                // Produces "label: name", such as "B: Foo" when formatLabel gives "B" and the
                // entry's name is "Foo".
                return state.formatLabel(position) + ": " + state.getEntry(position).getName();
            default:
                // Any kind not listed lands here and needs a TouchComponent target and a
                // MotionEvent argument.
                TouchComponent touchComponent = (TouchComponent) target;
                MotionEvent event1 = (MotionEvent) value;
                touchComponent.getTouchTarget().invoke(event1);
                return ha5.a;
        }
        // Only the drag branches reach this point. Negating undoes the earlier negation, so the
        // consumed amount has the same sign as the incoming argument.
        return -consumed;
    }
}
