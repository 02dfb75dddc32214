/*
 * Draw callback that paints a progress bar as two segments, then passes the scope to the next
 * callback. Each call reads progress from progressProvider and draws 0 to that value with
 * endOffset. It adds a second segment ending at 1 with startOffset when that segment's start is at
 * most 1.
 */
package unnamed;

import kotlin.Unit;

public final class FractionalProgressDrawer implements ValueCallback {
    public final boolean reversed;
    public final float fraction;
    public final Action progressProvider;
    public final long startOffset;
    public final long endOffset;
    public final ValueCallback next;

    public FractionalProgressDrawer(int i, float f, Action action, long startOffset, long endOffset, ValueCallback valueCallback) {
        // Any nonzero int enables reversed mode, which is also forwarded to both segment draws as
        // 1 or 0.
        this.reversed = i != 0;
        this.fraction = f;
        this.progressProvider = action;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.next = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        // The packed size holds the width in the high and the height in the low 32 bits.
        float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        int reversedFlag = this.reversed ? 1 : 0;
        float fraction = this.fraction;
        // In reversed mode, when height does not exceed width, the toPx of the height is added to
        // fraction before dividing by the toPx of the width.
        float scaled = (reversedFlag != 0
                && !(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.size() >> 32)))
                ? fraction + drawScope.toPx(height) : fraction) / drawScope.toPx(Float.intBitsToFloat((int) (drawScope.size() >> 32)));
        float floatValue = ((Number) this.progressProvider.invoke()).floatValue();
        float end = Math.min(floatValue, scaled) + floatValue;
        if (end <= 1.0f) {
            ProgressDrawing.drawSegment(drawScope, end, 1.0f, this.startOffset, height, reversedFlag);
        }
        ProgressDrawing.drawSegment(drawScope, 0.0f, floatValue, this.endOffset, height, reversedFlag);
        this.next.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
