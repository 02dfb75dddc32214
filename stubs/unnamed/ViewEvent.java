package unnamed;

/**
 * The argument type of a lambda that does nothing with it. Type only: ViewPropertyLambda kind 22, a Compose UI lambda the app never builds, reads an
 * argument of this type (casts it and returns Unit); what the library class is cannot be told from that use.
 */
public interface ViewEvent {
}
