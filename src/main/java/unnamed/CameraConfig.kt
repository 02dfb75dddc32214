package unnamed

/** What the camera screen offers: portrait mode only when the badge supports it. */
data class CameraConfig(val portraitEnabled: Boolean)
