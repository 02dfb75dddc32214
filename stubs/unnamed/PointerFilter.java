package unnamed;

/**
 * Stand-in for one of the sets of small Compose lambdas R8 merged into a single class under the
 * name ComposeNodeKeys.kt gives it (part of the Compose stand-in): an instance is one of them,
 * picked by kind. ComposeNodeKeys keeps kind 6 as its POSITION_6 constant (GestureHandler and
 * UiActionHandler, pending, build kinds 15 and 17); no caller that compiles runs them yet, so
 * only the kind is kept here (as ErrorReporter does for its kinds).
 */
public final class PointerFilter {
    public final byte kind;

    public PointerFilter(byte kind) {
        this.kind = kind;
    }
}
