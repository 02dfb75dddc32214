package unnamed;

/* Stand-in for Compose animation's Easing (part of the Compose stand-in): maps an animation fraction 0..1 to an eased fraction. */
public interface EasingCurve {
    float transform(float fraction);
}
