package unnamed;

/**
 * Stand-in for one of the sets of small Compose lambdas R8 merged into a single class under the
 * name ComposeNodeKeys.kt gives it (part of the Compose stand-in): an instance is one of them,
 * picked by kind. ComposeNodeKeys keeps kinds 0, 1 and 2 as its MODE_0..MODE_2 constants; no caller that
 * compiles runs them yet, so only the kind is kept here (as ErrorReporter does for its kinds).
 */
public final class ModeSpec {
    public final byte kind;

    public ModeSpec(byte kind) {
        this.kind = kind;
    }
}
