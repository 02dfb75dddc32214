package unnamed;

/**
 * Stand-in for CameraX's SessionProcessor (the extensions' capture session hook). The camera code
 * only checks that none is configured, so the type has no members here.
 */
public interface SessionProcessor {
}
