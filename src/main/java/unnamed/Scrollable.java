/*
 * Joins ScrollSource and ScrollTarget into one type without adding members.
 */
package unnamed;

public interface Scrollable extends ScrollSource, ScrollTarget {}
