package unnamed;

/**
 * The body ViewPropertyLambda kinds 4 and 7 share (part of the Compose stand-in): resolve reads
 * the current value of the property it is given.
 */
public final class EnumToggleLambda {
    private EnumToggleLambda() {
    }

    public static Object resolve(PropertyValue value) {
        return value.currentValue();
    }
}
