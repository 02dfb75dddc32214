/*
 * Carries fixed arguments for a label and, when invoked with a composer and a second argument it
 * ignores, draws the label through UiHelpers.DisplayLabel and returns the unit value.
 */
package unnamed;

public final class ConstantParamsContent implements SuspendFunction2 {
    public final String text;
    public final ValueCallback style;
    public final int maxLines;
    public final boolean checked;
    public final boolean enabled;
    public final short changedFlags;
    public final byte flags;

    public ConstantParamsContent(final String text, final ValueCallback style, final int maxLines, final boolean checked, final boolean enabled, final int changedFlags, final int flags) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.checked = checked;
        this.enabled = enabled;
        this.changedFlags = (short) changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Bit 0 is always set on the changed flags before updateChangedFlags processes them.
        UiHelpers.DisplayLabel(this.text, this.style, this.maxLines, this.checked, this.enabled, (ot1) o, ContextDisplayInfo.updateChangedFlags(this.changedFlags | 0x1), this.flags);
        return UnitValue.instance;
    }
}
