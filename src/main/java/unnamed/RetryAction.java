package unnamed;

/** A preview's retry (kind 1: MediaThumbnail's PreviewFailed button): counts one more try, which restarts the load. */
public final class RetryAction implements Action {
    public final IntValueHolder tries;
    public final byte kind;

    public RetryAction(IntValueHolder tries, byte kind) {
        this.tries = tries;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tries.set(tries.get() + 1);
        return UnitValue.INSTANCE;
    }
}
