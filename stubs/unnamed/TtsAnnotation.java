package unnamed;

/**
 * Stand-in for Compose UI's TtsAnnotation (part of the Compose stand-in): how a span of text is
 * read aloud.
 */
public interface TtsAnnotation {
}
