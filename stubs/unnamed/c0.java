package unnamed;

/* Small posted tasks by kind under their obfuscated name: kind 12 tells an nk2 its audio track is released. */
public final class c0 implements Runnable {
    public final Object target;
    public final byte kind;

    public c0(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((nk2) target).onReleased();
    }
}
