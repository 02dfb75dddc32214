/*
 * Identity modifier: foldIn returns the initial value unchanged, matches accepts every callback,
 * and then returns the other modifier, so chaining onto it adds nothing.
 */
package unnamed;

public class AllPassModifier implements f83 {
    public static final AllPassModifier INSTANCE = new AllPassModifier();

    @Override
    public final Object foldIn(Object obj, SuspendFunction2 suspendFunction2) {
        return obj;
    }

    @Override
    public final boolean matches(ValueCallback valueCallback) {
        return true;
    }

    @Override
    public final ComposeModifier then(ComposeModifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
