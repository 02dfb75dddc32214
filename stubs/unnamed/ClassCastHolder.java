package unnamed;

/**
 * Stand-in for a library wrapper whose delegate can't be the asked type: ActionDispatcher kind 6
 * checks the delegate is there, then reports the failed cast.
 */
public final class ClassCastHolder {
    public final Object delegate;

    public ClassCastHolder(Object delegate) {
        this.delegate = delegate;
    }
}
