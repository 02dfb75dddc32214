package unnamed;

/**
 * Stand-in for the Compose runtime's state factories (part of the Compose stand-in), under the
 * name these callers use: the same as StateFactory (M is rememberUpdatedState, I mutableStateOf).
 */
public final class FloatMath {
    private FloatMath() {
    }

    public static ObservableState M(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static ObservableState I(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** mutableStateOf under the name StringSupplier's remember-initialiser calls. */
    public static ObservableState parse(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
