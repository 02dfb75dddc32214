package unnamed;

/**
 * Stand-in for CameraX's CameraXConfig, what a za0 (CameraXConfig.Provider) supplies; its callers
 * use no member of it.
 */
public class ab0 {
}
