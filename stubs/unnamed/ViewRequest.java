package unnamed;

/**
 * The argument type of lambdas that do nothing with it. Type only: ViewPropertyLambda kind 12, 15, 18, 24 and 25, a Compose UI lambda the app never builds, reads an
 * argument of this type (casts it and returns Unit); what the library class is cannot be told from that use.
 */
public interface ViewRequest {
}
