/*
 * Turns a drag gesture over a text field into selection updates on a shared TextSelectionManager.
 * onData starts the gesture at the press point: inside the text layout it selects a range there
 * and makes it the anchor; outside it collapses the selection and clears isCursorDrag. onSeek adds
 * each delta to an accumulated offset, recomputes the pointer from the press point and extends the
 * selection. onStart and onCancel both call reset, which restores handles and picks cursor or
 * selection mode. lastRange, isCursorDrag and dragCallback carry state from one callback to the
 * next.
 */
package unnamed;

public final class SelectionDragHandler implements JobCallback {

    /**
     * Most recent range from onData or onSeek. When set, reset uses it instead of the current
     * selection to choose between cursor and selection mode.
     */
    public DrawConstants lastRange;

    public final TextSelectionManager state;

    /**
     * Stays true only while the drag has not moved the range away from the anchor; while true,
     * reset pushes the anchor.
     */
    public boolean isCursorDrag;

    /**
     * Line rule passed to selectRange on the press path and the in-text drag path. It starts as
     * SAME_LINE, is replaced by the gesture's callback in onData and is restored by reset.
     */
    public ErrorReporter dragCallback;

    public SelectionDragHandler(TextSelectionManager state) {
        this.state = state;
        this.isCursorDrag = true;
        this.dragCallback = EffectUtils.SAME_LINE;
    }

    @Override
    public final void onData(long position, ErrorReporter callback) {
        ErrorReporter errorReporter = callback;
        TextSelectionManager pointerInputState = this.state;
        // A press is ignored while the manager is inactive or a handle type is already set, so
        // only one gesture runs at a time.
        if (pointerInputState.isActive() && ((SelectionHandleType) pointerInputState.handleTypeState.getValue()) == null) {
            pointerInputState.setHandleType(SelectionHandleType.SelectionEnd);
            pointerInputState.anchorIndex = -1;
            this.isCursorDrag = true;
            this.dragCallback = errorReporter;
            pointerInputState.beginDrag();
            CanvasHolder canvasHolder = pointerInputState.canvas;
            PathBounds pathBounds;
            if (canvasHolder != null && (pathBounds = canvasHolder.pathBounds()) != null && pathBounds.contains(position)) {
                // Empty text returns here, after beginDrag, leaving the selection mode and press
                // position as they were.
                if (pointerInputState.currentSelection().text.value.length() == 0) {
                    return;
                }
                pointerInputState.refreshHandles(false);
                // Selection starts from a copy of the current selection whose range is
                // DrawConstants.UNSPECIFIED.
                long v = pointerInputState.selectRange(
                        PositionValue.copy(pointerInputState.currentSelection(), null, DrawConstants.UNSPECIFIED, 5),
                        position,
                        true,
                        false,
                        this.dragCallback,
                        true,
                        new SelectionRule(0)
                );
                // The same packed range becomes both the anchor and lastRange, so onSeek starts
                // from it.
                pointerInputState.anchor = new DrawConstants(v);
                this.lastRange = new DrawConstants(v);
            } else {
                CanvasHolder canvasHolder2 = pointerInputState.canvas;
                if (canvasHolder2 != null) {
                    PathBounds pathBounds2 = canvasHolder2.pathBounds();
                    if (pathBounds2 != null) {
                        // Outside the text, lineOf of the nearest offset becomes both ends of a
                        // collapsed range that replaces the selection directly.
                        int i2 = pathBounds2.offsetFor(position, true);
                        int i3 = pointerInputState.textMeasurer.lineOf(i2);
                        PositionValue c1 = TextSelectionManager.withRange(
                                pointerInputState.currentSelection().text,
                                RangeFactory.range(i3, i3)
                        );
                        pointerInputState.refreshHandles(false);
                        FeedbackPerformer feedback = pointerInputState.feedback;
                        if (feedback != null) {
                            ((ViewFeedbackPerformer) feedback).perform(0);
                        }
                        pointerInputState.onSelectionChanged.invoke(c1);
                        long b1 = c1.range;
                        pointerInputState.cursorOffset = new DrawConstants(b1);
                    }
                }
                // No anchor is set on this path, and isCursorDrag is false, so reset will not push
                // an anchor.
                this.isCursorDrag = false;
            }
            // These run whether or not a range was selected: mode None, the press point, the drag
            // angle, and a zeroed accumulator that onSeek adds to.
            pointerInputState.setSelectionMode(SelectionMode.None);
            pointerInputState.pressPosition = position;
            pointerInputState.setDragAngle(new Angle(position));
            pointerInputState.dragAccum = 0L;
        }
    }

    @Override
    public final void onStart() {
        // Calls the same reset as onCancel.
        reset();
    }

    @Override
    public final void onPause() {
        // no-op
    }

    @Override
    public final void onResume() {
        // no-op
    }

    @Override
    public final void onSeek(long delta) {
        TextSelectionManager pointerInputState = this.state;
        // Drags on an inactive manager or over empty text are ignored.
        if (!pointerInputState.isActive()
                || pointerInputState.currentSelection().text.value.length() == 0) {
            return;
        }
        // The pointer is always the press point plus the summed deltas, not the previous position
        // plus this delta.
        pointerInputState.dragAccum = Angle.plus(pointerInputState.dragAccum, delta);
        CanvasHolder canvasHolder = pointerInputState.canvas;
        PathBounds pathBounds;
        if (canvasHolder == null
                || (pathBounds = canvasHolder.pathBounds()) == null) {
            // Without a text layout, handles are hidden and nothing is selected.
            pointerInputState.setHandlesVisible(false);
            return;
        }
        long v = Angle.plus(pointerInputState.pressPosition, pointerInputState.dragAccum);
        pointerInputState.setDragAngle(new Angle(v));
        long v2;
        boolean outsideText = false;
        // Only an anchorless drag tests whether the pointer left the text; with an anchor, the
        // in-text path always runs.
        if (pointerInputState.anchor == null) {
            Angle angle = pointerInputState.currentAngle();
            angle.getClass();
            long position = angle.raw;
            outsideText = !pathBounds.contains(position);
        }
        if (outsideText) {
            // Outside the text: adjust by whether the drag stays on the press line
            int i5 = pointerInputState.textMeasurer.lineOf(pathBounds.offsetFor(pointerInputState.pressPosition, true));
            TextMeasurer measurer = pointerInputState.textMeasurer;
            Angle angle3 = pointerInputState.currentAngle();
            angle3.getClass();
            long pos3 = angle3.raw;
            ErrorReporter errorReporter1 = i5 == measurer.lineOf(pathBounds.offsetFor(pos3, true))
                    ? EffectUtils.SAME_LINE
                    : EffectUtils.DIFFERENT_LINE;

            PositionValue currentSelection2 = pointerInputState.currentSelection();
            Angle angle4 = pointerInputState.currentAngle();
            angle4.getClass();
            long position2 = angle4.raw;
            v2 = pointerInputState.selectRange(
                    currentSelection2,
                    position2,
                    false,
                    false,
                    errorReporter1,
                    true,
                    new SelectionRule(9)
            );
        } else {
            DrawConstants anchor = pointerInputState.anchor;
            // the start offset is kept in the high 32 bits of the packed range
            int i2 = anchor != null
                    ? (int) (anchor.packed >> 32)
                    : pathBounds.offsetFor(pointerInputState.pressPosition, false);
            Angle angle1 = pointerInputState.currentAngle();
            angle1.getClass();
            long pos1 = angle1.raw;
            int i3 = pathBounds.offsetFor(pos1, false);
            // With no anchor, a pointer still over the press offset changes nothing, so the
            // selection is left as is.
            if (pointerInputState.anchor == null && i2 == i3) {
                return;
            }
            PositionValue currentSelection1 = pointerInputState.currentSelection();
            Angle angle2 = pointerInputState.currentAngle();
            angle2.getClass();
            long pos2 = angle2.raw;
            v2 = pointerInputState.selectRange(
                    currentSelection1,
                    pos2,
                    false,
                    false,
                    this.dragCallback,
                    true,
                    new SelectionRule(9)
            );
        }
        DrawConstants lastRange = new DrawConstants(v2);
        this.lastRange = lastRange;
        // A range that differs from the anchor means the drag moved, so reset will not push the
        // anchor.
        if (!DrawConstants.sameAs(v2, pointerInputState.anchor)) {
            this.isCursorDrag = false;
        }
        // Handles stay hidden during the drag; reset shows them again.
        pointerInputState.setHandlesVisible(false);
    }

    public final void reset() {
        TextSelectionManager pointerInputState = this.state;
        pointerInputState.setHandleType(null);
        pointerInputState.setDragAngle(null);
        this.dragCallback = EffectUtils.SAME_LINE;
        pointerInputState.setHandlesVisible(true);
        DrawConstants drawConstants = this.lastRange;
        // Mode and handle visibility come from lastRange when set, otherwise from the current
        // selection.
        boolean isCollapsed = DrawConstants.isCollapsed(drawConstants != null ? drawConstants.packed : pointerInputState.currentSelection().range);
        pointerInputState.setSelectionMode(isCollapsed
                ? SelectionMode.Cursor
                : SelectionMode.Selection);

        CanvasHolder canvasHolder = pointerInputState.canvas;
        if (canvasHolder != null) {
            // Start and end handles show only for a non-collapsed range and the cursor handle only
            // for a collapsed one, each also subject to canShowHandle.
            boolean z = !isCollapsed && SelectionHandles.canShowHandle(pointerInputState, true);
            canvasHolder.startHandle.setValue(z);
        }

        CanvasHolder canvasHolder2 = pointerInputState.canvas;
        if (canvasHolder2 != null) {
            boolean z2 = !isCollapsed && SelectionHandles.canShowHandle(pointerInputState, false);
            canvasHolder2.endHandle.setValue(z2);
        }

        CanvasHolder canvasHolder3 = pointerInputState.canvas;
        if (canvasHolder3 != null) {
            boolean z3 = isCollapsed && SelectionHandles.canShowHandle(pointerInputState, true);
            canvasHolder3.cursorHandle.setValue(z3);
        }

        // The anchor is pushed before it is cleared; in the other order, null would be pushed.
        if (this.isCursorDrag) {
            pointerInputState.pushAnchor(pointerInputState.anchor);
        }
        pointerInputState.anchor = null;
    }

    @Override
    public final void onCancel() {
        reset();
    }
}
