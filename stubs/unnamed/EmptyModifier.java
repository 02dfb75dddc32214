package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in): the empty modifier
 * that chains start from, under the name some callers use.
 */
public final class EmptyModifier implements f83 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Object foldIn(Object initial, SuspendFunction2 operation) {
        return initial;
    }

    @Override
    public boolean matches(ValueCallback predicate) {
        return true;
    }

    @Override
    public ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
