/*
 * Looks up, once at class load and by reflection, Drawable.getOpticalInsets and the left, top,
 * right and bottom fields of android.graphics.Insets, then publishes them in static fields.
 * reflectionAvailable tells callers whether every lookup succeeded. When it is false, all five
 * handles are null, so callers must check the flag before using them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflector {
    public static Method opticalInsetsMethod;
    public static boolean reflectionAvailable;

    public static Field insetLeftField;

    public static Field insetTopField;

    public static Field insetRightField;

    public static Field insetBottomField;

    static {
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        boolean available;
        // Any missing piece disables the reflection path as a whole.
        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            available = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            available = false;
        }
        // Lookups go into locals first and are copied out together here, so the static fields are
        // set either all to found handles or all to null.
        if (available) {
            opticalInsetsMethod = method;
            insetLeftField = left;
            insetTopField = top;
            insetRightField = right;
            insetBottomField = bottom;
            reflectionAvailable = true;
        } else {
            opticalInsetsMethod = null;
            insetLeftField = null;
            insetTopField = null;
            insetRightField = null;
            insetBottomField = null;
            reflectionAvailable = false;
        }
    }
}
