package unnamed;

/**
 * Drives cursor-handle dragging on the controller. `onData` begins a drag, `onSeek` moves it, and
 * `onStart` and `onPause` clear the handle and position.
 */
public final class PlaybackCallbacks implements JobCallback {
    public final SelectionController target;

    public PlaybackCallbacks(SelectionController controller) {
        this.target = controller;
    }

    @Override
    public final void onData(long point, ErrorReporter reporter) {
        SelectionController controller = this.target;
        // The drag starts at the selection anchor, translated through the layout result.
        long start = OffsetPacking.pack(controller.anchorPosition(true));
        LayoutSnapshot layout = controller.layoutState;
        // If there is no layout snapshot or result, no drag state is set at all.
        if (layout != null) {
            PathBounds bounds = layout.layoutResult();
            if (bounds != null) {
                long position = bounds.translate(start);
                controller.dragStart = position;
                controller.setDragPosition(new Angle(position));
                // The offset is reset so that `onSeek` accumulates from the new start.
                controller.dragOffset = 0L;
                controller.setDraggingHandle(SelectionHandleType.Cursor);
                controller.setToolbarVisible(false);
            }
        }
    }

    @Override
    public final void onStart() {
        SelectionController controller = this.target;
        controller.setDraggingHandle(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        SelectionController controller = this.target;
        controller.setDraggingHandle(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onSeek(long delta) {
        SelectionController controller = this.target;
        // The offset accumulates even when no layout is available, so later moves still include
        // this delta.
        controller.dragOffset = Angle.plus(controller.dragOffset, delta);
        LayoutSnapshot layout = controller.layoutState;
        if (layout != null) {
            PathBounds bounds = layout.layoutResult();
            if (bounds != null) {
                long f = Angle.plus(controller.dragStart, controller.dragOffset);
                controller.setDragPosition(new Angle(f));
                TextMeasurer measurer = controller.measurer;
                Angle position = controller.getDragPosition();
                position.getClass();
                // An equal start and end form a collapsed range, meaning a cursor with no selected
                // text.
                int offset = measurer.transformOffset(bounds.offsetForPosition(position.packed, true));
                long range = GradientCalc.packRange(offset, offset);
                // Haptics and the value callback fire only when the range actually changes, not on
                // every drag event.
                if (!DrawConstants.rangesEqual(range, controller.currentValue().selection)) {
                    LayoutSnapshot layout2 = controller.layoutState;
                    // Haptic feedback plays when there is no snapshot or the field is focused.
                    if (layout2 == null || ((Boolean) layout2.focused.getValue()).booleanValue()) {
                        SessionHandle haptics = controller.haptics;
                        if (haptics != null) {
                            ((SettingsStore) haptics).perform(9);
                        }
                    }
                    controller.onValueChange.invoke(SelectionController.createValue(controller.currentValue().text, range));
                    controller.previousRange = new DrawConstants(range);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
