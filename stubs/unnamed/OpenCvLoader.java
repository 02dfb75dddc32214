package unnamed;

import com.google.common.base.Preconditions;

/*
 * Stand-in for the libraries' argument and state checks (Guava's and the media library's
 * Preconditions/Assertions) under the name the decompiler gave their callers; Guava's checks hand
 * on to the served com.google.common.base.Preconditions.
 */
public final class OpenCvLoader {
    private OpenCvLoader() {
    }

    /* Throws IllegalArgumentException when expression is false (Guava's Preconditions, served). */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /* checkArgument with the message of the exception (the message comes first here). */
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /* Throws IndexOutOfBoundsException unless 0 <= index < size; returns index (Guava's Preconditions, served). */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /* Compose TextUnit helpers callers reach under this name (part of the Compose stand-in): P/sp make value.sp, Z packs a value with a unit type, m checks a unit is specified before arithmetic. */
    public static long P(int value) {
        return jt1.P(value);
    }

    public static long sp(int value) {
        return jt1.P(value);
    }

    /** value.sp as ComposableSwitchLambda reads it. */
    public static long getSp(int value) {
        return jt1.P(value);
    }

    /** value.sp under the name ComposeLambda3 gives it (a font size in a Text call). */
    public static long dp(int value) {
        return jt1.P(value);
    }

    public static long Z(float value, long unitType) {
        return jt1.Z(value, unitType);
    }

    public static void m(long textUnit) {
        if (Defaults2.typeOf(textUnit) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    private static boolean loaded;

    /*
     * OpenCV's loader (OpenCVLoader.initLocal): true once the detector's library is usable. The QR
     * detector stand-in is plain Java (ZXing), so loading is checking that its decoder class is there.
     */
    public static synchronized boolean initialize() {
        if (!loaded) {
            try {
                Class.forName("com.google.zxing.multi.qrcode.QRCodeMultiReader");
                loaded = true;
            } catch (ClassNotFoundException e) {
                loaded = false;
            }
        }
        return loaded;
    }

    /* The media library's Assertions.checkArgument(boolean) under its obfuscated name. */
    public static void k(boolean expression) {
        checkArgument(expression);
    }

    /** AndroidX ViewTreeSavedStateRegistryOwner.get: the owner set on view or its nearest ancestor view, or null. */
    public static Object findSavedStateOwner(android.view.View view) {
        return findViewTreeTag(view, com.idixee.badge.R.id.view_tree_saved_state_registry_owner);
    }

    /** The tag under key of view or of its nearest ancestor view that has one (the view-tree owner lookup). */
    static Object findViewTreeTag(android.view.View view, int key) {
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                return tag;
            }
            android.view.ViewParent parent = view.getParent();
            view = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        return null;
    }

    /* The media library's Assertions.checkState(boolean). */
    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    /* CameraX's Preconditions.checkState with the message first: IllegalStateException(message) when false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** rememberSaveableStateHolder() under the obfuscated callers' name d0 (Compose stand-in). */
    public static CachedResourceAdapter d0(Composer composer) {
        Object remembered = composer.Q();
        if (!(remembered instanceof CachedResourceAdapter)) {
            remembered = new CachedResourceAdapter();
            composer.o0(remembered);
        }
        return (CachedResourceAdapter) remembered;
    }

    /** Guava's Suppliers.memoize(supplier): the supplier's value, made once on the first get. */
    public static LazyValue lazyOf(com.google.common.base.Supplier<?> supplier) {
        return new LazyValue((kotlin.jvm.functions.Function0<Object>) supplier::get);
    }

    /** Guava's Ints.tryParse(value): the decimal integer, or null when the text is none. */
    public static Integer parseVendorLevel(String value) {
        return com.google.common.primitives.Ints.tryParse(value);
    }

    /** value.sp (a Compose text unit), under the name ContentRenderer uses: jt1.P. */
    public static long textSize(int value) {
        return jt1.P(value);
    }
}
