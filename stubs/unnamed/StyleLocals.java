package unnamed;

/**
 * Compose material's LocalTextStyle under the name the plain tooltip's content uses (part of the
 * Compose stand-in): the same local as Snapshot.LOCAL, which Text reads.
 */
public final class StyleLocals {
    private StyleLocals() {
    }

    public static final CompositionLocal local = Snapshot.LOCAL;
}
