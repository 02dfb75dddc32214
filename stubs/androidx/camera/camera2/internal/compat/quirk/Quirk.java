package androidx.camera.camera2.internal.compat.quirk;

/**
 * Stand-in for CameraX's Quirk marker (androidx.camera.core.impl.Quirk): a known fault of some
 * devices' camera that the camera code works around when it applies.
 */
public interface Quirk {
}
