package unnamed;

/**
 * Stand-in for Compose foundation's FlowRowScope under the obfuscated callers' name (part of the
 * Compose stand-in): a RowScope (y84) of a flow row; the stand-in's RowScope is one.
 */
public interface sm1 extends y84 {
}
