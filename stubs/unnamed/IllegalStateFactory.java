package unnamed;

/*
 * Stand-in for the outlined string-template builders the compiler left in data-class toString
 * methods: each starts a StringBuilder with the first pieces of the text.
 */
public final class IllegalStateFactory {
    private IllegalStateFactory() {
    }

    /** The ordinal of an enum that R8 turned into an int (ordinal + 1, 0 for null): i - 1. */
    public static int z(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /** The switch index of an R8 int enum value (ordinal + 1): its ordinal, as z. */
    public static int ordinalOf(int i) {
        return z(i);
    }

    /** The name of a camera implementation's internal state held as an R8 int enum value. */
    public static String nameOf(int state) {
        return CameraUseCaseManager.stateName(state);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder n(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /* The exception a failed check throws: an IllegalStateException with the value as message. */
    public static IllegalStateException create(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String format(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /* values() of an enum the compiler turned into ints: the constants 1..count in order. */
    public static int[] createArray(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] kinds(int count) {
        return createArray(count);
    }

    /**
     * The Compose runtime's outlined "set the node's composite key hash" step of a layout node's
     * emission (Updater.set(SetCompositeKeyHash) with the hash remembered): the same as
     * NodeUpdater.set(setter, composer, keyHash).
     */
    public static void p(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, keyHash);
    }

    /** DrawContext's withTransform epilogue: restores the canvas and puts the saved size back. */
    public static void restore(CanvasContext context, long savedSize) {
        context.renderer().restore();
        context.setPackedSize(savedSize);
    }

    /**
     * Updater.set(compositeKeyHash, setter) of a node being emitted, when the hash differs from the
     * one remembered: the new hash is remembered and handed to the node under the setter.
     */
    public static void reportChange(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        Updater.set(setter, composer, Integer.valueOf(value));
    }

    /** p(keyHash, composer, setter, composer) under the name MainTabContent calls it. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        p(keyHash, composer, setter, sameComposer);
    }

    /** Updater.set(SetCompositeKeyHash) with its key-hash step, under the name BadgeCardContent uses. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        p(keyHash, composer, setter, sameComposer);
    }

    /** The same under the name BadgeCardContent2 uses. */
    public static void setCompositeKey(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        p(keyHash, composer, setter, sameComposer);
    }
}
