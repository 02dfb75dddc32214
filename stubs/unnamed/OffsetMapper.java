package unnamed;

/**
 * Stand-in for Compose UI text's OffsetMapping (part of the Compose stand-in): map takes an offset
 * in the original text to the transformed (shown) text.
 */
public interface OffsetMapper {
    int map(int offset);

    OffsetMapper IDENTITY = offset -> offset;
}
