package unnamed;

/*
 * Stands in for the media library's Extractor: reads one container format. sniff tells whether a
 * stream's first bytes look like that format.
 */
public interface StreamExtractor {
    boolean sniff(byte[] head, int length);
}
