package unnamed;

import kotlin.jvm.functions.Function2;

/** The merger of a last-line alignment (Converters.dpConverter): of two positions, the larger (Math.max). */
public final class DpConverterLambda implements Function2<Object, Object, Object> {
    public static final DpConverterLambda INSTANCE = new DpConverterLambda();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
