package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/* CameraX's OptionsBundle.from under its obfuscated name: a read-only copy of a mutable bundle. */
public final class mk3 {
    private mk3() {
    }

    public static Map<Object, Object> a(dc3 bundle) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(bundle.values));
    }
}
