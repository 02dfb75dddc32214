package unnamed;

/* Stand-in for Coil's Transition.Factory.NONE (NoneTransition.Factory): the image is shown at once, with no transition. One instance; all are equal. */
public final class ResizeTransform {
    public static final ResizeTransform INSTANCE = new ResizeTransform();

    private ResizeTransform() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResizeTransform;
    }

    @Override
    public int hashCode() {
        return ResizeTransform.class.hashCode();
    }
}
