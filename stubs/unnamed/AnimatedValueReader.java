package unnamed;

/** A function of no arguments giving an Animatable's current value (part of the Compose stand-in). */
public final class AnimatedValueReader implements nr1 {
    public final AnimatedValue animated;

    public AnimatedValueReader(AnimatedValue animated) {
        this.animated = animated;
    }

    @Override
    public Object invoke() {
        return animated.getValue();
    }
}
