package unnamed;

/** AnchoredDragScope.dragTo under the name its decompiled caller uses (part of the Compose stand-in). */
public final class OffsetDispatcher {
    private OffsetDispatcher() {
    }

    /** Drags the state behind scope (an AnchoredOffsetController's anchored drag scope) to offset. */
    public static void dispatch(Object scope, float offset) {
        ((ActionState) scope).dragTo(offset, 0.0f);
    }
}
