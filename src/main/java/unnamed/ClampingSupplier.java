/*
 * Wraps a no-argument function. mode picks whether it runs the source and returns true, wraps the
 * source in a PagerHost, or returns the source's number clamped to 0..1.
 */
package unnamed;

public final class ClampingSupplier implements nr1 {
    public final byte mode;
    public final nr1 source;

    public ClampingSupplier(nr1 action, byte b) {
        this.mode = b;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 and 1 behave the same, discarding the source's result.
            case 0:
                this.source.invoke();
                return Boolean.TRUE;
            case 1:
                this.source.invoke();
                return Boolean.TRUE;
            case 2:
                return new PagerHost(0, 0.0f, this.source);
            case 3:
                // For example, 1.7 gives 1.0 and -0.2 gives 0.0, while NaN fails both tests and
                // comes back as NaN. The default branch does the same.
                float fFloatValue = ((Number) this.source.invoke()).floatValue();
                if (fFloatValue < 0.0f) {
                    fFloatValue = 0.0f;
                }
                return Float.valueOf(fFloatValue > 1.0f ? 1.0f : fFloatValue);
            default:
                float fFloatValue2 = ((Number) this.source.invoke()).floatValue();
                if (fFloatValue2 < 0.0f) {
                    fFloatValue2 = 0.0f;
                }
                return Float.valueOf(fFloatValue2 > 1.0f ? 1.0f : fFloatValue2);
        }
    }
}
