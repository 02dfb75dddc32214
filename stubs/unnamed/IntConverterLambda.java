package unnamed;

import kotlin.jvm.functions.Function2;

/** The merger of a first-line alignment (Converters.intConverter): of two positions, the smaller (Math.min). */
public final class IntConverterLambda implements Function2<Object, Object, Object> {
    public static final IntConverterLambda INSTANCE = new IntConverterLambda();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
