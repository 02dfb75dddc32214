package unnamed;

/**
 * Stand-in for the library base of a result tagged with a kind (ThrowableResult extends it with
 * the throwable it failed with).
 */
public abstract class ResultBase {
    public final int kind;

    protected ResultBase(int kind) {
        this.kind = kind;
    }
}
