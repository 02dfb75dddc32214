package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScope interface under the obfuscated callers' name (part
 * of the Compose stand-in): ColumnScope (the scope the stand-in's columns give their content) is
 * one.
 */
public interface ye2 extends HostBase {
}
