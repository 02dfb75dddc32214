package unnamed;

import java.lang.reflect.Type;

/* Stand-in for Gson's $Gson$Types helpers: a type's name as error messages show it. */
public final class GsonTypes {
    private GsonTypes() {
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
