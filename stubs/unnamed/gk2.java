package unnamed;

import kotlin.collections.CollectionsKt;

/*
 * Stand-in for Kotlin's joinToString outline under the obfuscated callers' name: a(items,
 * separator, transform, defaultsMask) joins the items with the separator (no prefix, postfix or
 * limit), each through transform when one is given.
 */
public final class gk2 {
    private gk2() {
    }

    public static String a(Iterable<Object> items, CharSequence separator, kotlin.jvm.functions.Function1<Object, CharSequence> transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
