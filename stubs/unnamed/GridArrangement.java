package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal as the lazy grid reads it (part of the
 * Compose stand-in): getSpacing is the spacing between children (dp), arrange places children of
 * the given sizes along totalSize, writing each child's start into outPositions.
 */
public interface GridArrangement {
    float getSpacing();

    void arrange(nz0 density, int totalSize, int[] sizes, PopupAlignment layoutDirection, int[] outPositions);
}
