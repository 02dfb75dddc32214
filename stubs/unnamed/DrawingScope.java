package unnamed;

/** Stand-in for Compose UI's DrawScope (part of the Compose stand-in): draws into its context. */
public interface DrawingScope {
    CanvasContext drawContext();

    /** DrawScope.size: the packed size of the area drawn into. */
    default long getSize() {
        return drawContext().packedSize();
    }

    /** Density.toDp of a pixel length (the scope's density; 1 when it has none). */
    default float toDp(float px) {
        ContentProvider density = drawContext().contentProvider();
        return density instanceof nz0 ? px / ((nz0) density).a() : px;
    }

    /** DrawScope.size as the decompiled callers name it: the same packed size as getSize(). */
    default long size() {
        return getSize();
    }

    /** Density.toPx(Dp): dp in pixels at the scope's density. */
    default float toPx(float dp) {
        return DrawScopes.toPx(this, dp);
    }
}
