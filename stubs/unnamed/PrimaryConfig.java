package unnamed;

/**
 * Stand-in for the first configuration of a ConfigPair; its callers use no member of it.
 */
public interface PrimaryConfig {
}
