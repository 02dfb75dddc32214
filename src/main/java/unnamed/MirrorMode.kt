package unnamed

/**
 * How the camera picture is flipped before it is shown and streamed: as the sensor sees it, or
 * flipped left to right (the default of the front camera).
 */
enum class MirrorMode {
    Original,
    HorizontalMirror;

    val mirrored: Boolean
        get() = this == HorizontalMirror
}
