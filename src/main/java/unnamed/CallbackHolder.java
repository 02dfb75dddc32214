package unnamed;

/**
 * Stores whatever callers hand over. a() returns the value last passed to c, which is false before
 * any call. None of these methods read or write the eight FocusOwnerRequest fields.
 */
public final class CallbackHolder implements un1 {
    public FocusOwnerRequest            firstTarget;
    public FocusOwnerRequest            secondTarget;
    public FocusOwnerRequest            thirdTarget;
    public FocusOwnerRequest            fourthTarget;
    public FocusOwnerRequest fifthTarget;
    public FocusOwnerRequest            sixthTarget;
    public FocusOwnerRequest            seventhTarget;
    public FocusOwnerRequest            eighthTarget;
    public RectF2            dispatcher;
    public ValueCallback            onChange;
    public boolean          enabled;
    public ValueCallback            onDismiss;

    @Override
    public final boolean a() {
        return this.enabled;
    }

    @Override
    public final void d(RectF2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void c(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void b(ValueCallback onChange) {
        this.onChange = onChange;
    }

    @Override
    public final void e(ValueCallback onDismiss) {
        this.onDismiss = onDismiss;
    }
}
