package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal (part of the Compose stand-in): where a
 * row puts its children; the views keep LinearLayout's start placement.
 */
public class HorizontalArrangement implements yl, GridArrangement {
    private final String name;

    public HorizontalArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }

    /** The named arrangements put no fixed space between children. */
    @Override
    public float getSpacing() {
        return 0f;
    }

    /**
     * Start, End, Center, SpaceEvenly, SpaceBetween and SpaceAround by name, left to right; in
     * right-to-left layouts the positions are mirrored.
     */
    @Override
    public void arrange(nz0 density, int totalSize, int[] sizes, PopupAlignment layoutDirection, int[] outPositions) {
        int n = sizes.length;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float free = totalSize - consumed;
        float gap;
        float current;
        switch (name) {
            case "End":
                gap = 0f;
                current = free;
                break;
            case "Center":
                gap = 0f;
                current = free / 2f;
                break;
            case "SpaceEvenly":
                gap = free / (n + 1);
                current = gap;
                break;
            case "SpaceBetween":
                gap = n > 1 ? free / (n - 1) : 0f;
                current = 0f;
                break;
            case "SpaceAround":
                gap = n > 0 ? free / n : 0f;
                current = gap / 2f;
                break;
            default:
                gap = 0f;
                current = 0f;
                break;
        }
        for (int i = 0; i < n; i++) {
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
        mirrorIfRtl(totalSize, sizes, layoutDirection, outPositions);
    }

    /** Mirrors positions placed left to right for a right-to-left layout. */
    static void mirrorIfRtl(int totalSize, int[] sizes, PopupAlignment layoutDirection, int[] outPositions) {
        if (layoutDirection == PopupAlignment.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = totalSize - outPositions[i] - sizes[i];
            }
        }
    }
}
