package unnamed;

/** Stand-in for Compose animation's Animatable(initialValue) factory (part of the Compose stand-in): a Float Animator2. */
public final class Animators {
    private Animators() {
    }

    public static Animator2 create(float initialValue) {
        return new Animator2(Float.valueOf(initialValue));
    }
}
