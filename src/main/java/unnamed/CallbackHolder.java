package unnamed;

/**
 * Stores whatever callers hand over. a() returns the value last passed to c, which is false before
 * any call. None of these methods read or write the eight xn1 fields.
 */
public final class CallbackHolder implements un1 {
    public xn1            firstTarget;
    public xn1            secondTarget;
    public xn1            thirdTarget;
    public xn1            fourthTarget;
    public xn1 fifthTarget;
    public xn1            sixthTarget;
    public xn1            seventhTarget;
    public xn1            eighthTarget;
    public g34            dispatcher;
    public ValueCallback            onChange;
    public boolean          enabled;
    public ValueCallback            onDismiss;

    @Override
    public final boolean a() {
        return this.enabled;
    }

    @Override
    public final void d(g34 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void c(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void b(cn1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final void e(cn1 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
