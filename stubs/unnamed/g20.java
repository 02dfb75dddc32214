package unnamed;

/**
 * Stand-in for the Kotlin string-template helper under the obfuscated callers' name: k appends
 * two more parts to a builder and returns the whole text.
 */
public final class g20 {
    private g20() {
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Updater.set(SetCompositeKeyHash) with its key-hash step, under the obfuscated name MediaComposablesKt uses. */
    public static void p(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        IllegalStateFactory.p(keyHash, composer, setter, sameComposer);
    }
}
