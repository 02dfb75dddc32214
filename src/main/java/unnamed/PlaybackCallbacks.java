/*
 * Drives cursor-handle dragging on a TextSelectionManager from JobCallback events. onData records
 * the drag start from the anchor and marks the cursor handle as dragging. onSeek accumulates
 * deltas and moves a collapsed selection to the text offset under the dragged point. onStart and
 * onPause clear the dragging handle and the drag position. Start, offset and previous range live
 * on the controller and are shared across these calls, so onSeek measures from the dragStart last
 * set by onData.
 */
package unnamed;

public final class PlaybackCallbacks implements JobCallback {
    public final TextSelectionManager target;

    public PlaybackCallbacks(TextSelectionManager controller) {
        this.target = controller;
    }

    @Override
    public final void onData(long point, ErrorReporter reporter) {
        TextSelectionManager controller = this.target;
        // Starts from the selection anchor, fetched with true, rather than from the point
        // argument.
        long start = controller.anchorPosition(true).packed;
        CanvasHolder layout = controller.fieldState;
        if (layout != null) {
            DragMetrics bounds = layout.layoutResult();
            if (bounds != null) {
                // Translates the anchor through the layout result. If the field state or its
                // layout result is missing, nothing on the controller changes.
                long position = bounds.translate(start);
                controller.dragStart = position;
                controller.setDragPosition(new OffsetValue(position));
                // Resets the accumulated offset so later onSeek deltas add up from zero.
                controller.dragOffset = 0L;
                controller.setDraggingHandle(HandleType.Cursor);
                controller.showToolbar(false);
            }
        }
    }

    @Override
    public final void onStart() {
        TextSelectionManager controller = this.target;
        controller.setDraggingHandle(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        TextSelectionManager controller = this.target;
        controller.setDraggingHandle(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onSeek(long delta) {
        TextSelectionManager controller = this.target;
        // Deltas accumulate even when no layout is available, so a later event still applies the
        // full offset.
        controller.dragOffset = Angle.plus(controller.dragOffset, delta);
        CanvasHolder layout = controller.fieldState;
        if (layout != null) {
            DragMetrics bounds = layout.layoutResult();
            if (bounds != null) {
                long f = Angle.plus(controller.dragStart, controller.dragOffset);
                controller.setDragPosition(new OffsetValue(f));
                OffsetMapper measurer = controller.offsetMapping;
                OffsetValue position = controller.getDragPosition();
                position.getClass();
                // Maps the drag position to a text offset, then through offsetMapping, giving a
                // collapsed range that starts and ends at that offset.
                int offset = measurer.transformOffset(bounds.offsetForPosition(position.packed, true));
                long range = TextRangeFactory.create(offset, offset);
                // Only a changed selection triggers haptics, the value callback and an update of
                // previousRange, so moving within the same offset does nothing.
                if (!DrawConstants.rangesEqual(range, controller.value().selection)) {
                    CanvasHolder layout2 = controller.fieldState;
                    // Haptic feedback runs when there is no field state or the field is focused,
                    // and only if a haptics store exists.
                    if (layout2 == null || ((Boolean) layout2.focused.getValue()).booleanValue()) {
                        SettingsStore haptics = controller.haptics;
                        if (haptics != null) {
                            ((SettingsStore) haptics).perform(9);
                        }
                    }
                    // Keeps the current text and replaces only the selection with the collapsed
                    // range.
                    controller.onValueChange.invoke(TextSelectionManager.createValue(controller.value().text, range));
                    controller.previousRange = new DrawConstants(range);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
