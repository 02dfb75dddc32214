package unnamed

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** The camera controller's name of the preview renderer. */
typealias CameraGlRenderer = GlRenderer

/**
 * Renders the camera preview: it owns the external texture the camera writes into (through
 * [surface]) and draws it into the preview view, mirrored by [mirrorMode] and scaled by
 * [scaleType]. [onFrame] runs after each drawn frame; [onRenderError] gets any GL failure.
 */
class GlRenderer(
    private val onFrame: () -> Unit = {},
    private val onRenderError: (String) -> Unit = {},
) : GLSurfaceView.Renderer {
    /**
     * The view this renderer draws into; frames from the camera request a render of it. Where no
     * GL runs, the camera stand-in hosts the renderer for the view.
     */
    var preview: GLSurfaceView? = null
        set(value) {
            field = value
            if (value != null) CameraStandIn.host(value, this)
        }

    @Volatile var scaleType: PreviewScaleMode = PreviewScaleMode.CENTER_CROP
    @Volatile var mirrorMode: MirrorMode = MirrorMode.Original

    /** Size the camera writes into the texture. */
    @Volatile var bufferWidth = 1280
    @Volatile var bufferHeight = 720

    @Volatile var surfaceTexture: SurfaceTexture? = null
        private set

    /** The camera's target: a surface on [surfaceTexture]. */
    @Volatile var surface: Surface? = null
        private set

    /** Told on the GL thread the camera target and the view's size (surface, width, height) once both are known. */
    var surfaceListener: ((Any?, Any?, Any?) -> Any?)? = null

    private var program: ExternalTextureProgram? = null
    private var textureId = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private val textureMatrix = FloatArray(16)
    private val vertices: FloatBuffer = floatBuffer(8)
    private val texCoords: FloatBuffer = floatBuffer(8).apply {
        put(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)).position(0)
    }

    @Volatile var released = false
        private set

    /** While paused the renderer draws and reads nothing (the preview view is paused). */
    @Volatile var paused = false

    /** One pending read of the camera picture for streaming; guarded by this renderer. */
    var pendingRead: PixelReadRequest? = null

    /** The offscreen framebuffer reads are drawn into (0 until the first read). */
    @Volatile var readTarget = 0
        private set
    private var readTexture = 0
    private var readWidth = 0
    private var readHeight = 0
    private val readVertices: FloatBuffer = floatBuffer(8)

    /** Asks the preview view to draw the next frame now (which also serves a pending read). */
    fun requestFrame() {
        if (!released) preview?.requestRender()
    }

    fun isBoundTo(target: Surface): Boolean = !released && surface === target

    fun isCurrentSurface(target: Surface): Boolean = isBoundTo(target)

    fun isAttachedTo(target: Surface): Boolean = isBoundTo(target)

    /**
     * Replaces the camera target with one the caller made (null drops it). The texture stays; the
     * old surface is released unless it is the new one.
     */
    fun setSurface(target: Surface?) {
        val old = surface
        surface = target
        if (old != null && old !== target) old.release()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        if (released) return
        try {
            program = ExternalTextureProgram()
            textureId = ExternalTextureProgram.createTexture()
            val texture = SurfaceTexture(textureId)
            texture.setDefaultBufferSize(bufferWidth, bufferHeight)
            texture.setOnFrameAvailableListener { preview?.requestRender() }
            surfaceTexture?.release()
            surfaceTexture = texture
            val target = Surface(texture)
            setSurface(target)
        } catch (e: RuntimeException) {
            onRenderError(e.message ?: "Camera preview setup failed")
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        GLES20.glViewport(0, 0, width, height)
        surface?.let { surfaceListener?.invoke(it, width, height) }
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        val program = program ?: return
        if (released) return
        try {
            texture.updateTexImage()
            texture.getTransformMatrix(textureMatrix)
            if (mirrorMode == MirrorMode.HorizontalMirror) {
                // Flip the texture's x axis around its centre.
                Matrix.translateM(textureMatrix, 0, 1f, 0f, 0f)
                Matrix.scaleM(textureMatrix, 0, -1f, 1f, 1f)
            }
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            fillVertices()
            program.draw(textureMatrix, vertices, texCoords, textureId)
            serveRead(program)
            onFrame()
        } catch (e: RuntimeException) {
            failRead()
            onRenderError(e.message ?: "Camera preview draw failed")
        }
    }

    /**
     * Draws the camera picture unmirrored into the offscreen framebuffer at the size asked,
     * cropped (or fitted) to it, and reads it back as RGBA rows from the top.
     */
    private fun serveRead(program: ExternalTextureProgram) {
        val request = synchronized(this) { pendingRead } ?: return
        if (paused) {
            failRead()
            return
        }
        ensureReadTarget(request.width, request.height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, readTarget)
        GLES20.glViewport(0, 0, request.width, request.height)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        surfaceTexture?.getTransformMatrix(textureMatrix)
        fillQuad(readVertices, request.width, request.height, flipY = true)
        program.draw(textureMatrix, readVertices, texCoords, textureId)
        request.buffer.clear()
        if (!CameraStandIn.readPixels(request.width, request.height, request.buffer)) {
            GLES20.glReadPixels(0, 0, request.width, request.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, request.buffer)
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, viewWidth, viewHeight)
        synchronized(this) { if (pendingRead === request) pendingRead = null }
        request.onFrame(true)
    }

    private fun failRead() {
        val request = synchronized(this) { pendingRead.also { pendingRead = null } } ?: return
        request.onFrame(false)
    }

    private fun ensureReadTarget(width: Int, height: Int) {
        if (readTarget != 0 && readWidth == width && readHeight == height) return
        deleteReadTarget()
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        readTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, readTexture)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glGenFramebuffers(1, ids, 0)
        readTarget = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, readTarget)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, readTexture, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        readWidth = width
        readHeight = height
    }

    private fun deleteReadTarget() {
        if (readTarget != 0) GLES20.glDeleteFramebuffers(1, intArrayOf(readTarget), 0)
        if (readTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(readTexture), 0)
        readTarget = 0
        readTexture = 0
    }

    /** Frees the GL objects; call on the GL thread. The renderer draws nothing afterwards. */
    fun release() {
        released = true
        failRead()
        deleteReadTarget()
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = 0
        }
        program?.let { if (it.program != 0) GLES20.glDeleteProgram(it.program) }
        program = null
    }

    /**
     * The quad in clip space: the full view scaled so the picture's aspect is kept. Crop and
     * circle fill the view (the picture's overflow is cut), fit keeps it all inside.
     */
    private fun fillVertices() = fillQuad(vertices, viewWidth, viewHeight, flipY = false)

    /** flipY draws the picture upside down, so glReadPixels (bottom row first) reads it upright. */
    private fun fillQuad(target: FloatBuffer, width: Int, height: Int, flipY: Boolean) {
        var sx = 1f
        var sy = 1f
        if (width > 0 && height > 0 && bufferWidth > 0 && bufferHeight > 0) {
            val viewAspect = width.toFloat() / height
            // The sensor buffer is landscape; the preview shows it upright in a portrait view.
            val pictureAspect = if (width < height) {
                bufferHeight.toFloat() / bufferWidth
            } else {
                bufferWidth.toFloat() / bufferHeight
            }
            val fit = scaleType == PreviewScaleMode.FIT_CENTER
            if ((pictureAspect > viewAspect) == fit) {
                sy = viewAspect / pictureAspect
            } else {
                sx = pictureAspect / viewAspect
            }
        }
        if (flipY) sy = -sy
        target.clear()
        target.put(floatArrayOf(-sx, -sy, sx, -sy, -sx, sy, sx, sy)).position(0)
    }

    private companion object {
        fun floatBuffer(count: Int): FloatBuffer =
            ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
    }
}
