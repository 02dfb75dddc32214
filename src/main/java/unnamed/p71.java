/*
 * A marker interface that extends d83 and adds no members.
 */
package unnamed;

public interface p71 extends d83 {}
