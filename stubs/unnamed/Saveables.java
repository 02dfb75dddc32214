package unnamed;

/**
 * Stand-in for the Compose runtime's rememberSaveable (part of the Compose stand-in): the value
 * init (a lambda taking no arguments) made at this place of the composition, made again when an
 * input changes. Nothing is saved across an activity's recreation.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = ComposeCalls.call(init);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
