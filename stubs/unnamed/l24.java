package unnamed;

/**
 * Stand-in for Coil's ImageLoader interface under the obfuscated callers' name (part of the image
 * loader stand-in): b is its memory cache, null when the loader keeps none. ImageLoader (the
 * RealImageLoader stand-in) implements it.
 */
public interface l24 {
    n24 b();
}
