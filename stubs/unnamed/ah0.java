package unnamed;

/**
 * Compose foundation's column measure policy type under the obfuscated name its callers declare
 * (part of the Compose stand-in): what zg0.a (columnMeasurePolicy) returns; ColumnMeasurePolicy
 * implements it.
 */
public interface ah0 extends LayoutPolicy {
}
