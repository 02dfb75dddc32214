package unnamed;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Boxed kotlin.Result values made from Java (Kotlin boxes a Result where it is stored as Any, as a
 * produced state's value is): success wraps the value, failure the error.
 */
public final class ResultBoxes {
    private static final Method BOX;

    static {
        try {
            BOX = Result.class.getMethod("box-impl", Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private ResultBoxes() {
    }

    private static Object box(Object raw) {
        try {
            return BOX.invoke(null, raw);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object success(Object value) {
        return box(value);
    }

    public static Object failure(Throwable error) {
        return box(ResultKt.createFailure(error));
    }
}
