/*
 * Supplies parent data for layout. It reuses an incoming u84 or creates a new one, then sets its c
 * to an sp0 wrapping contentKey.
 */
package unnamed;

public final class ColorSchemeNode extends e83 implements do3 {

    public HorizontalBias contentKey;

    @Override
    public final Object v(nz0 scope, Object obj) {
        u84 parentData;
        if (obj instanceof u84) {
            parentData = (u84) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new u84();
        }
        HorizontalBias alignment = this.contentKey;
        parentData.c = new sp0(alignment);
        return parentData;
    }
}
