/*
 * Declares an empty final subclass of ByteUtils that adds no members.
 */
package unnamed;

public final class PlaceholderScreen extends ByteUtils {}
