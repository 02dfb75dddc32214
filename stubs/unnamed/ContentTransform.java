package unnamed;

/**
 * Stand-in for Compose animation's ContentTransform (part of the Compose stand-in): how the
 * incoming content enters, how the outgoing one exits, and the incoming content's z-index. The
 * stand-in's AnimatedContent (ChannelFactory.a) does not animate, so these only describe.
 */
public final class ContentTransform {
    /** A fade in or out over durationMillis (Compose's fadeIn / fadeOut with a tween). */
    public static final class Fade {
        public final boolean in;
        public final int durationMillis;

        public Fade(boolean in, int durationMillis) {
            this.in = in;
            this.durationMillis = durationMillis;
        }

        @Override
        public String toString() {
            return (in ? "fadeIn(" : "fadeOut(") + durationMillis + " ms)";
        }
    }

    public final Object targetContentEnter;
    public final Object initialContentExit;
    public float targetContentZIndex;

    public ContentTransform(Object targetContentEnter, Object initialContentExit, float targetContentZIndex) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
        this.targetContentZIndex = targetContentZIndex;
    }

    @Override
    public String toString() {
        return "ContentTransform(" + targetContentEnter + " togetherWith " + initialContentExit + ", z=" + targetContentZIndex + ")";
    }
}
