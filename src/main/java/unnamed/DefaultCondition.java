package unnamed;

/**
 * The condition an operation gets when its caller gives none: it always holds.
 */
public final class DefaultCondition implements Action {
    public final byte kind;

    public DefaultCondition(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
