package unnamed;

/**
 * Compose UI's LayoutNode under the obfuscated name its callers use (part of the Compose
 * stand-in): O0 is its Constructor, what createNode (Composer.k) is given. The stand-in's composer
 * makes its own nodes, so no LayoutNode is built from this class.
 */
public final class zc2 {
    public static final NodeConstructor O0 = NodeFactory.CONSTRUCTOR;

    private zc2() {
    }
}
