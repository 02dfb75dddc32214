/*
 * Value holder for overscroll visuals: a glow color packed in a long and a drawing padding, both
 * fixed at construction. equals, hashCode and toString are all based on these two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor = ModifierChain.color(4284900966L);
    public final EdgePadding drawPadding = CommonUtils.symmetricPadding(0.0f, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class match, not instanceof, so subclasses never compare equal. A null
        // argument gives a null class and therefore false.
        if ((obj != null ? obj.getClass() : null) != OverscrollConfiguration.class) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
        long otherColor = overscrollConfiguration.glowColor;
        return LongComparisons.areEqual(this.glowColor, otherColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, with the color hash weighted
        // by 31.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        sb.append(ColorValue.describe(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(")");
        return sb.toString();
    }
}
