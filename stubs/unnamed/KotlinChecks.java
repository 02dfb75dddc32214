package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics under the name ComposeLambda2 uses: a subclass of RuntimeChecks,
 * whose static members (areEqual, throwUninitialized, ...) it inherits.
 */
public class KotlinChecks extends RuntimeChecks {
    protected KotlinChecks() {
    }
}
