package unnamed

import java.io.Closeable

/** Takes camera commands, and is told to close with a handler run once closing has finished. */
interface CameraCommandSink : Closeable {
    fun dispatch(command: CameraCommand)

    fun onEvent(onClosed: ContentEventHandler)
}
