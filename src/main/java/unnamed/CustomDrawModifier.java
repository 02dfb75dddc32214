/*
 * Draws by running drawBlock first and then drawing the node's own content on top of it.
 */
package unnamed;

public final class CustomDrawModifier extends e83 implements q71 {
    public ValueCallback drawBlock;

    @Override
    public final void p0(DrawContentScope bd) {
        drawBlock.invoke(bd);
        bd.drawContent();
    }
}
