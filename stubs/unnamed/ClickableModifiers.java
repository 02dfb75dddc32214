package unnamed;

/**
 * Stand-in for Compose foundation's clickable modifier (part of the Compose stand-in): the view
 * runs onClick (a lambda taking no arguments) when clicked. clickable$default takes the mask of
 * the arguments left at their default (bit 1: enabled is true). ClickModifiers and ClickUtils are
 * the same under their callers' names.
 */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static f83 clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return ModifierParts.chain(modifier, new ModifierParts.Click(onClick, on));
    }
}
