/*
 * Implements tc4 around a float-to-float callback: e passes a value through callback, a reports
 * the active flag, and c runs block at the given priority by handing a MediaPreviewTask to
 * CoroutineScopes2.l. All three flags start false through FloatMath.I.
 */
package unnamed;

public final class FlowStateHolder implements tc4 {
    public final ValueCallback callback;
    public final FloatMapper floatMapper;
    public final AtomicSlot sink;
    public final MutableFlag active;
    public final MutableFlag ready;
    public final MutableFlag visible;

    public FlowStateHolder(ValueCallback callback) {
        this.callback = callback;
        this.floatMapper = new FloatMapper(this);
        this.sink = new AtomicSlot();
        Boolean bool = Boolean.FALSE;
        this.active = FloatMath.I(bool);
        this.visible = FloatMath.I(bool);
        this.ready = FloatMath.I(bool);
    }

    @Override // unnamed.tc4
    public final boolean a() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }

    @Override // unnamed.tc4
    public final Object c(MutationPriority priority, ds1 block, ao0 continuation) {
        Object result = CoroutineScopes2.l(new MediaPreviewTask(this, priority, block, (ao0) null, (byte) 12), continuation);
        // A suspended call passes COROUTINE_SUSPENDED back unchanged; a call that has finished
        // returns ha5.a rather than any value from the block.
        return result == ip0.COROUTINE_SUSPENDED ? result : ha5.a;
    }

    @Override // unnamed.tc4
    public final float e(float f) {
        return ((Number) this.callback.invoke(Float.valueOf(f))).floatValue();
    }
}
