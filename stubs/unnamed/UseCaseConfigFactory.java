package unnamed;

/**
 * Stand-in for CameraX's UseCaseConfigFactory, named as the value class of the camera option that
 * holds one; nothing here calls it, so the type has no members.
 */
public interface UseCaseConfigFactory {
}
