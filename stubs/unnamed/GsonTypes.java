package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

/*
 * Stand-in for Gson's $Gson$Types helpers (internal): a type's name as error messages show it,
 * which the served Gson gives as its TypeToken's text.
 */
public final class GsonTypes {
    private GsonTypes() {
    }

    public static String typeToString(Type type) {
        return TypeToken.get(type).toString();
    }
}
