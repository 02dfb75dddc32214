package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Stand-in for AndroidX core's reflective TypefaceCompat base (the API 26 implementation) under
 * the obfuscated name its subclass uses: it finds the platform's hidden FontFamily class (c) and,
 * through the subclass's X, the Typeface method that builds a typeface from families (i). Where
 * the platform lacks either, both stay null and T must not be called.
 */
public abstract class u85 {
    /** android.graphics.FontFamily, or null. */
    public final Class c;
    /** The typeface factory method X returned for c, or null. */
    public final Method i;

    public u85() {
        Class family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = X(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        c = family;
        i = create;
    }

    /** The platform method that makes a typeface from an array of typeFaceParamClazz. */
    public abstract Method X(Class typeFaceParamClazz) throws NoSuchMethodException;

    /** A typeface of the one family given. */
    public abstract Typeface T(Object family);
}
