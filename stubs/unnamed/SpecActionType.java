package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a Compose library's singleton composable lambdas (part of the Compose stand-in).
 * BASE_CONTENT is the body of the per-key movable content (ByteTagged kind 11): its parameter is
 * itself a composable lambda of (Composer, int), which it shows.
 */
public final class SpecActionType {
    public static final ComposableLambda BASE_CONTENT = new ComposableLambda(-1439283893, false,
            (Function3<Object, Object, Object, Object>) (content, composer, changed) ->
                    ComposeCalls.call(content, composer, ((Integer) changed) & 14));

    private SpecActionType() {
    }
}
