package unnamed;

/**
 * Stand-in for Compose foundation's RowScope under the name ContentRenderer's button-content
 * lambdas cast their receiver to (part of the Compose stand-in): y84, the RowScope the
 * stand-in's rows and buttons give their content, is one.
 */
public interface Host {
}
