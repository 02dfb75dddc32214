package unnamed;

/**
 * Compose UI's LayoutNode.LayoutState under the obfuscated name the layout code declares (part of
 * the Compose stand-in): the stand-in's views lay themselves out, so it is a type only.
 */
public interface b62 {
}
