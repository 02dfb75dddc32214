package unnamed;

/**
 * Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy) under the name its callers
 * use (part of the Compose stand-in; zl is the same under its obfuscated name): children space
 * dp apart, aligned by alignment (a lambda of the size and layout direction, or null). The views
 * keep LinearLayout's placement, so the spacing is kept, not shown.
 */
public class SwitchConfig extends HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SwitchConfig(float space, boolean rtlMirror, Object alignment) {
        super("spacedAligned(" + space + ".dp)");
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SwitchConfig && ((SwitchConfig) o).space == space && ((SwitchConfig) o).rtlMirror == rtlMirror
                && java.util.Objects.equals(((SwitchConfig) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(space, rtlMirror, alignment);
    }

    @Override
    public float getSpacing() {
        return space;
    }

    /**
     * spacedBy: children one after another, space (rounded to pixels) between them, none pushed
     * past the end; the group starts at the start (the stand-in does not shift it by alignment).
     */
    @Override
    public void arrange(nz0 density, int totalSize, int[] sizes, PopupAlignment layoutDirection, int[] outPositions) {
        int spacePx = density.roundToPx(space);
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.min(occupied, totalSize - sizes[i]);
            int lastSpace = Math.min(spacePx, totalSize - outPositions[i] - sizes[i]);
            occupied = outPositions[i] + sizes[i] + Math.max(lastSpace, 0);
        }
        if (rtlMirror) {
            mirrorIfRtl(totalSize, sizes, layoutDirection, outPositions);
        }
    }
}
