package unnamed;

/**
 * The text annotation kind a filter leaves out. Type only: ViewPropertyLambda kind 17, a Compose UI lambda the app never builds, reads an
 * argument of this type (true for every annotation but these); what the library class is cannot be told from that use.
 */
public interface ExcludedAnnotation extends TtsAnnotation {
}
