package unnamed;

/**
 * Stand-in for the Compose runtime's state factories (part of the Compose stand-in):
 * mutableStateOf and its other names make an ObservableState; rememberUpdatedState keeps one
 * state at its place of the composition holding the latest value; derivedStateOf computes its
 * value from other states when read (so the reading scope also reads those states).
 */
public final class StateFactory implements Action {
    /** Which state this factory makes when a remember call runs it (the callers' lambda kinds). */
    private final int kind;

    private StateFactory() {
        this.kind = -1;
    }

    /** A state factory lambda: kind 24 makes a mutableStateOf(false) (CommonUtils' expanded flag). */
    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return mutableStateOf(Boolean.FALSE);
        }
        throw new IllegalStateException("StateFactory kind " + kind + " has no state");
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState mutableOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState createFlag(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState createState(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        ObservableState state;
        if (remembered instanceof ObservableState) {
            state = (ObservableState) remembered;
        } else {
            state = new ObservableState(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }

    /** A state whose value is calculation (a lambda taking no arguments) run at each read. */
    public static ObservableState derivedStateOf(Object calculation) {
        return new Derived(calculation);
    }

    static final class Derived extends ObservableState {
        private final Object calculation;

        Derived(Object calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return ComposeCalls.call(calculation);
        }

        @Override
        public void setValue(Object value) {
            throw new UnsupportedOperationException("a derived state is read only");
        }
    }
}
