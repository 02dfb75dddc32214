package unnamed;

/**
 * Stand-in for Compose foundation's Modifier.selectable(selected, enabled, role, onClick) under the
 * name these callers use (part of the Compose stand-in): a click element that runs onClick when
 * enabled (ClickModifiers.clickable with the role), after an element keeping the selected state.
 */
public final class SelectableModifiers {
    private SelectableModifiers() {
    }

    public static f83 selectable(ComposeModifier modifier, boolean selected, boolean enabled, Object role, Object onClick) {
        ComposeModifier marked = ModifierParts.chain(modifier, new ModifierParts.Kept("selectable", Boolean.valueOf(selected), role));
        return ClickModifiers.clickable(marked, enabled, null, role, onClick, 0);
    }
}
