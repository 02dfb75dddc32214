package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceLoader extends u85 {
    @Override
    public final Method X(Class typeFaceParamClazz) throws NoSuchMethodException {
        // The parameter's array type is built from the given class, since the method takes an
        // array of it.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(typeFaceParamClazz, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface T(Object obj) {
        try {
            // Wraps the single family in a one-element array, with "sans-serif" as the fallback
            // name and -1 for both int arguments.
            Object families = Array.newInstance(c, 1);
            Array.set(families, 0, obj);
            Object typeface = i.invoke(null, families, "sans-serif", -1, -1);
            return (Typeface) typeface;
        } catch (IllegalAccessException | InvocationTargetException e) {
            Helpers.throwRuntime(e);
            // Reached only if throwRuntime returns normally.
            return null;
        }
    }
}
