package unnamed;

/*
 * Stands in for the media library's elementary-stream extractor as an extractors factory makes
 * it: recognises a raw stream by a leading 00 00 01 start code (after any zero bytes).
 */
public final class RawStreamExtractor implements StreamExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        int i = 0;
        while (i < length && head[i] == 0) {
            i++;
        }
        return i >= 2 && i < length && head[i] == 1;
    }
}
