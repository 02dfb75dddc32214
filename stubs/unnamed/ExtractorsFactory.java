package unnamed;

/* Stands in for the media library's ExtractorsFactory: makes a fresh set of extractors to try on a stream. */
public interface ExtractorsFactory {
    StreamExtractor[] createExtractors();
}
