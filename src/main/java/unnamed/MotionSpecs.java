/*
 * Two shared MotionSpec constants, created once at class load. Each wraps a SpecLambda of a
 * different kind (19 and 20) with MotionSpec kind 0.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final MotionSpec DEFAULT_SPEC;
    public static final MotionSpec ALTERNATE_SPEC;

    static {
        SpecLambda lambda = new SpecLambda((byte) 19);
        DEFAULT_SPEC = new MotionSpec(lambda, (byte) 0);
        lambda = new SpecLambda((byte) 20);
        ALTERNATE_SPEC = new MotionSpec(lambda, (byte) 0);
    }
}
