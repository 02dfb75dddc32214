package unnamed;

/**
 * Compose foundation's row measure policy type under the obfuscated name its callers declare
 * (part of the Compose stand-in): what v84.a (rowMeasurePolicy) returns; RowMeasurePolicy
 * implements it.
 */
public interface x84 extends LayoutPolicy {
}
