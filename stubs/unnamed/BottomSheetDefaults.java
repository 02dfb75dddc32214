package unnamed;

/*
 * Stands in for Material 3's BottomSheetDefaults (part of the Compose stand-in): its DragHandle
 * (draw), a bar of width x height dp in color, with 22 dp of space above and below; the shape is
 * not drawn. ScopedDrawInvoker is DragHandle's restart block.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();

    /** The drag handle's default width and height, dp. */
    public static final float DRAG_HANDLE_WIDTH = 32f;
    public static final float DRAG_HANDLE_HEIGHT = 4f;

    /** The space above and below the drag handle, dp. */
    private static final float DRAG_HANDLE_VERTICAL_PADDING = 22f;

    private static final int KEY_DRAG_HANDLE = 0x6d0d1;

    private BottomSheetDefaults() {
    }

    /** DragHandle(modifier, width, height, shape, color). */
    public final void draw(ComposeModifier modifier, float width, float height, ShapeData shape, long color, Composer composer, int changed) {
        u24 restart = composer.startRestartGroup(KEY_DRAG_HANDLE);
        ComposeModifier outer = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier,
                new ModifierParts.Padding(0f, DRAG_HANDLE_VERTICAL_PADDING, 0f, DRAG_HANDLE_VERTICAL_PADDING));
        kotlin.jvm.functions.Function2<Object, Object, Object> bar = (c, flags) -> {
            Surface.draw(new ModifierParts.Size(width, height, false, false), shape, color, 0L, 0f, 0f, null, null, (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        composer.emitContainer(1, LayoutKind.BOX, outer, bar);
        composer.endRestartGroup();
        restart.block = new ScopedDrawInvoker(this, modifier, width, height, shape, color, changed);
    }
}
