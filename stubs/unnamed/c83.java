package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in), under the
 * obfuscated callers' name: a, the empty modifier that chains start from (as AllPassModifier).
 */
public final class c83 implements f83 {
    public static final c83 a = new c83();

    private c83() {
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
