package unnamed;

/**
 * Stand-in for the library interface p71 extends; its callers use no member of it.
 */
public interface d83 {
}
