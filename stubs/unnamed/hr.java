package unnamed;

/* CameraX's ImmutableZoomState under its obfuscated name: a snapshot of a zoom state (a = ratio). */
public final class hr {
    public final float a;
    public final float min;
    public final float max;

    public hr(float ratio, float min, float max) {
        this.a = ratio;
        this.min = min;
        this.max = max;
    }

    public static hr e(ul5 state) {
        return new hr(state.ratio, state.minRatio, state.maxRatio);
    }
}
