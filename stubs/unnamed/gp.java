package unnamed;

/**
 * Stand-in for Compose foundation's clickable modifier under the obfuscated callers' name (part
 * of the Compose stand-in): l is Modifier.clickable(enabled, onClickLabel, role, onClick) with its
 * defaults mask (ClickableModifiers.clickable). (gp is a merged name; its other members belong to
 * other layers and are not written here.)
 */
public final class gp {
    private gp() {
    }

    public static f83 l(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with
     * its defaults mask (bit 4: enabled is true, 8: no label, 16: no role). The stand-in's click
     * shows no indication and reports no press interactions, so interactionSource and indication
     * have nothing to act on.
     */
    public static f83 k(ComposeModifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel,
            Object role, Object onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, (defaults & 4) != 0 || enabled, onClickLabel, role, onClick, 0);
    }
}
