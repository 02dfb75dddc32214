package unnamed;

/**
 * Stand-in for Compose UI text's OffsetMapping (part of the Compose stand-in): map takes an offset
 * in the original text to the transformed (shown) text, transformOffset takes a shown offset back
 * to the original text (transformedToOriginal).
 */
public interface OffsetMapper {
    int map(int offset);

    int transformOffset(int offset);

    OffsetMapper IDENTITY = new OffsetMapper() {
        @Override
        public int map(int offset) {
            return offset;
        }

        @Override
        public int transformOffset(int offset) {
            return offset;
        }
    };
}
