package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Stand-in for Compose foundation's ScrollingLogic (part of the Compose stand-in) in the packed
 * form the decompiled Java callers use: offsets are packed as Compose packs an Offset (x float bits
 * in the high 32 bits, y in the low). It maps a delta onto its axis and back, reverses deltas for a
 * reversed layout, and dispatchScroll hands the axis delta to the scrollable state, giving back
 * what it consumed. scrollScope is the scope scrolls run in (this logic itself here).
 */
public final class ScrollLogic {
    public final ScrollableState state;
    public final boolean vertical;
    public final boolean reverseDirection;
    public final Object scrollScope = this;
    /** scrollScope under the name other callers read. */
    public final Object scope = this;

    public ScrollLogic(ScrollableState state, boolean vertical, boolean reverseDirection) {
        this.state = state;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The delta as an offset on this logic's axis. */
    public long toOffset(float delta) {
        return vertical ? pack(0f, delta) : pack(delta, 0f);
    }

    /** The offset's component on this logic's axis. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** Both components negated when the layout is reversed. */
    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    /** Scrolls by offset (source: 1 user input, 2 side effect); gives back the offset consumed. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float consumed = state.dispatchRawDelta(toFloat(offset));
        return toOffset(consumed);
    }

    /** reverseIfNeeded for an axis delta. */
    public float reverse(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** dispatchScroll under the name other callers use. */
    public long dispatch(Object scope, long offset, int source) {
        return dispatchScroll(scope, offset, source);
    }
}
