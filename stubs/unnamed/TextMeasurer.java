package unnamed;

/**
 * Stand-in for Compose's text OffsetMapping: adjust maps an offset of the original text to the
 * transformed text (originalToTransformed), adjustValue maps it back (transformedToOriginal).
 */
public interface TextMeasurer {
    int adjust(int offset);

    int adjustValue(int offset);
}
