package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for CameraX's CameraInternal as the repository releases it: release() completes once the camera is released. */
public interface CameraDevice {
    ListenableFuture release();
}
