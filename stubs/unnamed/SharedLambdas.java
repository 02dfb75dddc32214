package unnamed;

import kotlin.Unit;

/**
 * Stand-in for a ComposableSingletons holder (Compose compiler output, part of the Compose
 * stand-in): threeArgDefault is a shared three-argument composable lambda (scope, Composer,
 * changed flags) used as a default slot content. Its body is in no source and nothing reads the
 * value (LocalConstants.defaultValue), so it is an empty slot: it emits nothing and skips its group
 * when its inputs did not change, as an empty composable lambda does.
 */
public final class SharedLambdas implements fs1 {
    public static final SharedLambdas threeArgDefault = new SharedLambdas();

    private SharedLambdas() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        Composer c = (Composer) composer;
        if (!c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
