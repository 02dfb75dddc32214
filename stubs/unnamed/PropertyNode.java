package unnamed;

/**
 * The argument type of an identity lambda. Type only: ViewPropertyLambda kind 19, a Compose UI lambda the app never builds, reads an
 * argument of this type (returns it as it is); what the library class is cannot be told from that use.
 */
public interface PropertyNode {
}
