/*
 * Draws a circular progress indicator as two arcs: one from 270 degrees covering the current
 * progress, and one covering the rest of the circle. Each draw reads the angle provider again, so
 * the arcs follow the latest progress value. The start offset, plus a gap when the area is not
 * taller than wide, is turned from a length into an angle on the circle. The second arc is then
 * trimmed by that angle on both ends, leaving a visible break on each side of the progress arc.
 */
package unnamed;

import kotlin.Unit;

public final class ArcPainter implements ValueCallback {
    public final Action angleProvider;
    public final float startOffset;
    public final float gap;
    public final long sweep;
    public final StrokeStyle paint;
    public final long trailingSweep;

    public ArcPainter(Action angleProvider, float startOffset, float gap, long sweep, StrokeStyle paint, long trailingSweep) {
        this.angleProvider = angleProvider;
        this.startOffset = startOffset;
        this.gap = gap;
        this.sweep = sweep;
        this.paint = paint;
        this.trailingSweep = trailingSweep;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        float progress = ((Number) this.angleProvider.invoke()).floatValue();
        float progressAngle = 360.0f * progress;
        // The size is packed into one long as two float bit patterns: the width is in the high 32
        // bits and the height is in the low 32 bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float offset = this.startOffset;
        // The gap is added only when the area is as wide as or wider than it is tall.
        if (!(height > width)) {
            offset += this.gap;
        }
        // Offset converted to an angle on the circle's circumference.
        float offsetAngle = (offset / (float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793)) * 360.0f;
        float startAngle = 270.0f + progressAngle + Math.min(progress * 360.0f, offsetAngle);
        float remainingAngle = 360.0f - progressAngle;
        // Capping the break at the progress angle makes it shrink to nothing at zero progress.
        // Example: progress 0.25 gives progressAngle 90; with offsetAngle 10, the second arc
        // starts at 370 and sweeps 360 - 90 - 20 = 250, leaving 10 degrees free at each end.
        float overlap = Math.min(progress * 360.0f, offsetAngle);
        float restSweep = remainingAngle - (overlap + overlap);
        long sweep = this.sweep;
        StrokeStyle paint = this.paint;
        ArcDrawing.drawArc(drawScope, startAngle, restSweep, sweep, paint);
        // The progress arc is drawn last with the trailingSweep value and shares the paint of the
        // remainder arc.
        ArcDrawing.drawArc(drawScope, 270.0f, progress * 360.0f, this.trailingSweep, paint);
        return Unit.INSTANCE;
    }
}
