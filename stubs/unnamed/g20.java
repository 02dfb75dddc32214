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

    /**
     * remember { MutableInteractionSource() } (Compose foundation) on an empty slot: a new
     * interaction source (a shared flow of interactions, as PressableNode makes one) stored in
     * composer's current slot.
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow<Object> d(Composer composer) {
        kotlinx.coroutines.flow.MutableSharedFlow<Object> source = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16,
                kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        composer.o0(source);
        return source;
    }

    /** Updater.set(SetCompositeKeyHash) with its key-hash step, under the obfuscated name MediaComposablesKt uses. */
    public static void p(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        IllegalStateFactory.p(keyHash, composer, setter, sameComposer);
    }
}
