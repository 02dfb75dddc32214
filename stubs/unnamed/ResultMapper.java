package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** Guava's AsyncFunction (served) under the name TaskDispatcher gives it: a value to a future of the next value. */
public interface ResultMapper extends AsyncFunction<Object, Object> {
}
