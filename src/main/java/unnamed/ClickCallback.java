package unnamed;

/**
 * Kind 19: the main tabs' predictive back transition (NavDisplay's predictivePopTransitionSpec,
 * given the transition scope and the swipe edge): the same fades as a pop.
 */
public final class ClickCallback implements SuspendFunction2 {
    private final byte kind;

    public ClickCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object swipeEdge) {
        if (kind != 19) {
            throw new IllegalStateException("ClickCallback kind " + kind + " is not written");
        }
        return new PassthroughCallback((byte) 11).invoke(scope);
    }
}
