package unnamed;

import android.util.ArrayMap;

import java.util.HashSet;

/* CameraX's session callbacks set under its obfuscated name: callbacks (b) and each one's executor (c). */
public class j20 {
    public final Object b = new HashSet();
    public final Object c = new ArrayMap();
}
