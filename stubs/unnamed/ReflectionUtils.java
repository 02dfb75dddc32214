package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for Gson's ReflectionHelper (com.google.gson.internal.reflect): readable descriptions
 * of fields, methods and constructors for error messages, e.g. "method com.example.Foo#getX()".
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** "Foo#Foo(int, java.lang.String)": the declaring class, the name and the parameter types. */
    public static String describe(Constructor<?> constructor) {
        return constructor.getDeclaringClass().getName() + "#"
                + constructor.getDeclaringClass().getSimpleName() + parameters(constructor.getParameterTypes());
    }

    /** "field Foo#x", "method Foo#getX()" or "constructor Foo#Foo()"; capitalized on request. */
    public static String describe(AccessibleObject member, boolean capitalize) {
        String text;
        if (member instanceof Field) {
            Field field = (Field) member;
            text = "field '" + field.getDeclaringClass().getName() + "#" + field.getName() + "'";
        } else if (member instanceof Method) {
            Method method = (Method) member;
            text = "method '" + method.getDeclaringClass().getName() + "#" + method.getName()
                    + parameters(method.getParameterTypes()) + "'";
        } else if (member instanceof Constructor) {
            text = "constructor '" + describe((Constructor<?>) member) + "'";
        } else {
            text = "<unknown AccessibleObject> " + member;
        }
        if (capitalize && Character.isLowerCase(text.charAt(0))) {
            text = Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }
        return text;
    }

    private static String parameters(Class<?>[] types) {
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(types[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
