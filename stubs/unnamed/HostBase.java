package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScope under the name ContentRenderer's kinds 9, 10 and
 * 12 cast their receiver to (part of the Compose stand-in): ye2, the ColumnScope the stand-in's
 * columns give their content, is one.
 */
public interface HostBase {
}
