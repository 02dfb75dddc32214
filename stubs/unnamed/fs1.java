package unnamed;

/**
 * A three-argument lambda (kotlin's Function3, SuspendFunction3) under the obfuscated name its
 * callers use (part of the Compose stand-in): composable content taking a scope, a Composer and
 * the changed flags. Implementations write either a (its obfuscated name) or invoke; each hands
 * on to the other.
 */
public interface fs1 extends SuspendFunction3 {
    default Object a(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
