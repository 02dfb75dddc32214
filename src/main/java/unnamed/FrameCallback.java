/*
 * Abstract drawing hook taking a float, a long and a PaintHolder.
 */
package unnamed;

public abstract class FrameCallback {
    public abstract void draw(float f, long j, PaintHolder paintHolder);
}
