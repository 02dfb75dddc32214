package unnamed;

/**
 * Something with a Compose size (a packed Size: two floats) under the name ComposeNodeKeys
 * declares (part of the Compose stand-in).
 */
public interface SizeSource {
    long getSize();
}
