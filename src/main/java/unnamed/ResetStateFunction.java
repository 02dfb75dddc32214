/*
 * A no-argument function whose type byte picks its action. Type 0 returns the target state, and
 * any other type resets it: flags cleared, default easing, unit scale, sample buffer emptied,
 * initial spec and a zero start time.
 */
package unnamed;

public final class ResetStateFunction extends kotlin.jvm.internal.Lambda<Object> implements Action {
    public final byte type;
    public final ControllerState target;
    public ResetStateFunction(ControllerState target, byte type) {
        super(0);
        this.type = type;
        this.target = target;
    }
    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return this.target;
            default:
                ControllerState c = this.target;
                c.active.setValue(false);
                c.setEngaged(false);

                ToggleFlags ts = c.toggles;
                ((MutableFlag) ts.first).setValue(false);
                ((MutableFlag) ts.second).setValue(false);
                ((MutableFlag) ts.third).setValue(false);
                ((MutableFlag) ts.fourth).setValue(false);

                c.easing = DefaultEasing.DEFAULT;
                c.scaleX = 1.0f;
                c.scaleY = 1.0f;

                FloatSink buf = c.sink;
                if (buf != null) {
                    // Entries are nulled as well as size zeroed, so the buffer keeps no references
                    // to old samples.
                    ArrayHelpers.fill(buf.buffer, null);
                    buf.size = 0;                        // clear buffered samples
                }

                c.spec = DefaultSpec.INITIAL;
                c.startTime = 0L;
                return ha5.a;
        }
    }
}
