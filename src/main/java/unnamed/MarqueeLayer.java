package unnamed;

/**
 * One extra text layer of the layered marquee style: its opacity (0..1), text size in px, where
 * along its loop it starts (0..1) and the height of its centre as a fraction of the 466 px frame.
 */
public final class MarqueeLayer {
    public final float alpha;
    public final float textSize;
    public final float phase;
    public final float yFraction;

    public MarqueeLayer(float alpha, float textSize, float phase, float yFraction) {
        this.alpha = alpha;
        this.textSize = textSize;
        this.phase = phase;
        this.yFraction = yFraction;
    }
}
