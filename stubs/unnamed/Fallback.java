package unnamed;

/**
 * Stand-in for the fallback a ResourceProfile names beside its bindings and aliases; the profile
 * only compares and hashes it.
 */
public interface Fallback {
}
