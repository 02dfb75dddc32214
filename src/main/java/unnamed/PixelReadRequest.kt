package unnamed

import java.nio.ByteBuffer

/**
 * A request to the preview renderer for one frame of the camera picture as [width]x[height] RGBA
 * pixels in [buffer], rows top to bottom. [target] is the renderer's read target (its offscreen
 * framebuffer) when asked; [onFrame] is told true once the pixels are in, false if the renderer
 * could not read them.
 */
class PixelReadRequest(
    val target: Int,
    val width: Int,
    val height: Int,
    val buffer: ByteBuffer,
    val onFrame: FrameReadCallback,
)
