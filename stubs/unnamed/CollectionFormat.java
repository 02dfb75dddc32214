package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's joinToString$default under this caller's name (same mask as cg0.m0). */
public final class CollectionFormat {
    private CollectionFormat() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultMask) {
        return cg0.m0(iterable, separator, prefix, postfix, transform, defaultMask);
    }
}
