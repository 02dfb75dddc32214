package unnamed;

/**
 * Stand-in for Compose foundation's clickable modifier (part of the Compose stand-in), under the
 * name some callers use: the same as ClickableModifiers.clickable.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static f83 clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
