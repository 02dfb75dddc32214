package unnamed;

/** Stand-in for one of a Compose layout node's measure/layout delegates: dirty asks it to run again. */
public final class SecondaryDelegate {
    public boolean dirty;
}
