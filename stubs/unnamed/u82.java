package unnamed;

import java.util.Map;

/**
 * The MeasureResult an intrinsics measure scope's layout makes (part of the Compose stand-in),
 * under its obfuscated name: the size, alignment lines and rulers, with nothing to place.
 */
public final class u82 implements er2 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final z rulers;

    public u82(int width, int height, Map alignmentLines, z rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }
}
