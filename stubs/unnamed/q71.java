package unnamed;

/* Stand-in for Compose UI's DrawModifierNode under the obfuscated callers' name (part of the Compose stand-in): p0 draws the node in a content draw scope. */
public interface q71 {
    void p0(DrawContentScope scope);
}
