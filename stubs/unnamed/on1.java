package unnamed;

/*
 * The focus control's scheduled tasks under their obfuscated name: kind 0 the 5 s focus timeout,
 * kind 1 the auto-cancel; both act only while the control's generation (k) is theirs.
 */
public final class on1 implements Runnable {
    public final pn1 control;
    public final long generation;
    public final byte kind;

    public on1(pn1 control, long generation, byte kind) {
        this.control = control;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (control.k != generation) {
            return;
        }
        if (kind == 0) {
            control.onFocusResult(false);
        } else {
            control.cancelFocusAndMetering();
        }
    }
}
