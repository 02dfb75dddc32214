package unnamed

/** The camera view model's name of the backend's preview view. */
typealias CameraPreview = com.oblarel.badge.camera.`LocalCameraBackend$preview$1`
