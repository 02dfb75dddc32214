package unnamed;

import java.util.Map;

/**
 * Compose UI's MeasureScope under the obfuscated name its callers use (part of the Compose
 * stand-in): m0 is layout(width, height, alignmentLines, rulers, placementBlock), L the form
 * without rulers.
 */
public interface fr2 extends hn2 {
    er2 m0(int width, int height, Map alignmentLines, z rulers, ValueCallback placementBlock);

    default er2 L(int width, int height, Map alignmentLines, ValueCallback placementBlock) {
        return m0(width, height, alignmentLines, null, placementBlock);
    }
}
