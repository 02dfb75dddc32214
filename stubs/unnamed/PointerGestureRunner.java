package unnamed;

/**
 * Stand-in for the onSizeChanged callback of Compose's text field magnifier (part of the Compose
 * stand-in): takes the magnifier's size in dp (a DpSize: two floats packed in a Long, width high)
 * and stores it in whole pixels of the density, as a PackedSize, in the remembered state.
 */
public final class PointerGestureRunner implements ValueCallback {
    public final nz0 density;
    public final StateHolder3 sizeState;
    public final byte kind;

    public PointerGestureRunner(nz0 density, StateHolder3 sizeState, byte kind) {
        this.density = density;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = ((Number) dpSize).longValue();
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) packed);
        sizeState.setValue(new PackedSize(PackedSize.pack(density.r0(width), density.r0(height))));
        return kotlin.Unit.INSTANCE;
    }
}
