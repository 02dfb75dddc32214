package unnamed

/**
 * A command for the phone's camera, as the badge sends it (shutter, mode, record, lens, zoom,
 * scale, mirror, preview) or the camera screen issues it. The Java classes CaptureCommand,
 * RecordCommand, CaptureModeCommand, ZoomLevelCommand, ScaleTypeCommand, CameraReadyCommand,
 * SwitchCameraCommand, FlashModeCommand, PreviewStateCommand and MirrorState are the badge
 * protocol's forms of these.
 */
interface CameraCommand {
    /** Take a photo (the badge's shutter). */
    object Capture : CameraCommand {
        override fun toString() = "Capture"
    }

    /** The badge says its camera screen is ready; nothing to do but keep the session. */
    object Ping : CameraCommand {
        override fun toString() = "Ping"
    }

    object Noop : CameraCommand {
        override fun toString() = "Noop"
    }

    /** Switch to the capture mode of this name (PHOTO, PORTRAIT, VIDEO). */
    open class SwitchMode(val mode: String) : CameraCommand {
        override fun equals(other: Any?) = other is SwitchMode && other.mode == mode
        override fun hashCode() = mode.hashCode()
        override fun toString() = "SwitchMode($mode)"
    }

    /** Recording action: 0 stop, 1 start, 2 pause, 3 resume. */
    open class Record(val action: Int) : CameraCommand {
        override fun equals(other: Any?) = other is Record && other.action == action
        override fun hashCode() = action
        override fun toString() = "Record($action)"
    }

    /** Use the front camera (true) or the back one (false). */
    open class SwitchCamera(val front: Boolean) : CameraCommand {
        override fun equals(other: Any?) = other is SwitchCamera && other.front == front
        override fun hashCode() = if (front) 1 else 0
        override fun toString() = "SwitchCamera(front=$front)"
    }

    /** Zoom level 1 to 4 (1x, 1.5x, 2x, 3x). */
    open class SetZoomLevel(val level: Int) : CameraCommand {
        override fun equals(other: Any?) = other is SetZoomLevel && other.level == level
        override fun hashCode() = level
        override fun toString() = "SetZoomLevel($level)"
    }

    /** One zoom step in or out. */
    open class StepZoom(val zoomIn: Boolean) : CameraCommand {
        override fun equals(other: Any?) = other is StepZoom && other.zoomIn == zoomIn
        override fun hashCode() = if (zoomIn) 1 else 0
        override fun toString() = "StepZoom(zoomIn=$zoomIn)"
    }

    open class SetScaleType(val scaleType: PreviewScaleMode) : CameraCommand {
        override fun equals(other: Any?) = other is SetScaleType && other.scaleType == scaleType
        override fun hashCode() = scaleType.hashCode()
        override fun toString() = "SetScaleType($scaleType)"
    }

    /** Mirror the picture left to right, or not. */
    interface SetMirror : CameraCommand {
        val mirrored: Boolean
    }

    companion object {
        /** The shutter command the badge sends to take (or retry sending) a photo. */
        @JvmField
        val SHUTTER: CameraCommand = Capture
    }
}
