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
}
