/*
 * Singleton two-argument function that returns the smaller of its arguments after converting each
 * Number with intValue, so fractions truncate first: 2.9 and 3 give 2.
 */
package unnamed;

public final class MinIntFunction extends ComposeFunction implements SuspendFunction2 {

    public static final MinIntFunction INSTANCE =
            new MinIntFunction(2, ModifierChain.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        return Math.min(intValue, intValue2);
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
