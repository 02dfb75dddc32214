package unnamed;

/*
 * Stands in for the media library's MP4 extractor as an extractors factory makes it: recognises
 * an ISO base-media file by its leading "ftyp" box.
 */
public final class ContainerExtractor implements StreamExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        return length >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p';
    }
}
