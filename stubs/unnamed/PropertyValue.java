package unnamed;

/**
 * The argument type of ViewPropertyLambda kinds 4 and 7 (Compose UI lambdas the app never builds):
 * a property holder whose current value the lambda reads through EnumToggleLambda.resolve.
 */
public interface PropertyValue {
    Object currentValue();
}
