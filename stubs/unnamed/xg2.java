package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf-lite's LazyStringList under its obfuscated name: c() gives its elements
 * as stored (String or ByteString).
 */
public interface xg2 {
    List<?> c();
}
