/*
 * Modifier element for a marquee effect: create builds a Countdown node from the spacing and
 * velocity, and update pushes new values into an existing node. Iterations, delay and initial
 * delay are fixed at Integer.MAX_VALUE, 1200 and 1500, so only spacing and velocity vary between
 * elements.
 */
package unnamed;

final class MarqueeModifierElement extends ModifierNodeElement {
    public final MarqueeSpacing spacing;
    public final float velocity;

    public MarqueeModifierElement(MarqueeSpacing spacing, float velocity) {
        this.spacing = spacing;
        this.velocity = velocity;
    }

    @Override
    public final Node create() {
        return new Countdown(spacing, velocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarqueeModifierElement) {
                MarqueeModifierElement other = (MarqueeModifierElement) obj;
                // Equality covers only spacing and velocity, the same fields hashCode uses, since
                // the other settings are fixed.
                if (ObjectUtils.areEqual(spacing, other.spacing) && ZoomSpec.areEqual(velocity, other.velocity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Node node) {
        Countdown marqueeNode = (Countdown) node;
        marqueeNode.spacingState.setValue(spacing);
        // Spacing and animation mode are written on every update, before the early return, so
        // those changes reach the node without a restart.
        marqueeNode.animationModeState.setValue(new ImmediateMode());
        int iterations = marqueeNode.iterations;
        float velocity = this.velocity;
        // Nothing to restart when the settings are unchanged
        if (iterations == Integer.MAX_VALUE && marqueeNode.delayMillis == 1200 && marqueeNode.initialDelayMillis == 1500
                && ZoomSpec.areEqual(marqueeNode.velocity, velocity)) {
            return;
        }
        // Otherwise the node is reset to the fixed values with the new velocity, and its animation
        // restarts; for example, a velocity change from 30 to 60 with the other fields already
        // fixed takes this path.
        marqueeNode.iterations = Integer.MAX_VALUE;
        marqueeNode.delayMillis = 1200;
        marqueeNode.initialDelayMillis = 1500;
        marqueeNode.velocity = velocity;
        marqueeNode.restartAnimation();
    }

    @Override
    public final int hashCode() {
        // The spacing hash, offset by a fixed constant, is multiplied by 31 and the velocity's
        // Float.hashCode is added.
        int i = (spacing.hashCode() - 2147207469) * 31;
        return Float.hashCode(velocity) + i;
    }

    @Override
    public final String toString() {
        String velocityText = ZoomSpec.format(velocity);
        // The fixed settings appear in the text as literals, since update never varies them.
        return "MarqueeModifierElement(iterations=2147483647, animationMode=Immediately, delayMillis=1200, initialDelayMillis=1500, spacing="
                + spacing + ", velocity=" + velocityText + ")";
    }
}
