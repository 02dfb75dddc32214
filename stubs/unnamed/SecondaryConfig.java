package unnamed;

/**
 * Stand-in for the second configuration of a ConfigPair; its callers use no member of it.
 */
public interface SecondaryConfig {
}
