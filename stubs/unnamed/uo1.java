package unnamed;

/* Stand-in for Compose UI's Outline under the obfuscated callers' name (part of the Compose stand-in): the outline a Shape makes; bounds is its bounding rectangle. */
public abstract class uo1 {
    public abstract RectF2 bounds();
}
