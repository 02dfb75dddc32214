/*
 * Immutable snapshot of four zoom values: current, maximum and minimum ratio, and linear zoom.
 * from copies any ZoomInfo through its getters into a snapshot. equals and hashCode both work on
 * the raw float bit patterns, so the two stay consistent.
 */
package unnamed;

public final class ZoomState implements ZoomInfo {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Reads each getter once, so later changes to the source do not affect the copy.
     */
    public static ZoomState from(ZoomInfo state) {
        return new ZoomState(
                state.getZoomRatio(),
                state.getMaxZoomRatio(),
                state.getMinZoomRatio(),
                state.getLinearZoom());
    }

    @Override
    public final float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public final float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public final float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZoomState) {
            ZoomState other = (ZoomState) o;
            // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
            if (Float.floatToIntBits(zoomRatio) == Float.floatToIntBits(other.zoomRatio)
                    && Float.floatToIntBits(maxZoomRatio) == Float.floatToIntBits(other.maxZoomRatio)
                    && Float.floatToIntBits(minZoomRatio) == Float.floatToIntBits(other.minZoomRatio)
                    && Float.floatToIntBits(linearZoom) == Float.floatToIntBits(other.linearZoom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003, so the hash starts from the zoomRatio bits XOR 1000003. Each
        // later field multiplies the running value by 1000003, letting int overflow wrap, then
        // XORs in that field's bits.
        return (((Float.floatToIntBits(zoomRatio) ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(maxZoomRatio)) * 1000003
                ^ Float.floatToIntBits(minZoomRatio)) * 1000003 ^ Float.floatToIntBits(linearZoom);
    }

    @Override
    public final String toString() {
        // The label reads ImmutableZoomState, not the class name.
        return "ImmutableZoomState{zoomRatio=" + zoomRatio + ", maxZoomRatio=" + maxZoomRatio + ", minZoomRatio="
                + minZoomRatio + ", linearZoom=" + linearZoom + "}";
    }
}
