package unnamed;

/**
 * Stand-in for Compose UI's Modifier (part of the Compose stand-in): an ordered chain of elements
 * that decorate a node. Modifier and f83 are the same type under the callers' other names; every
 * element the stand-in makes is an f83 (see ModifierParts), so it is all three.
 */
public interface ComposeModifier {
    /** Folds operation (a lambda taking the accumulated value and an element) over the chain. */
    Object foldIn(Object initial, SuspendFunction2 operation);

    /** Whether predicate (a lambda taking an element) accepts every element. */
    boolean matches(ValueCallback predicate);

    /** This chain followed by other. */
    ComposeModifier then(ComposeModifier other);
}
