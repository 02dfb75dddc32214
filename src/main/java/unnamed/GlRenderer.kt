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
    /** The view this renderer draws into; frames from the camera request a render of it. */
    var preview: GLSurfaceView? = null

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

    /** Told on the GL thread when a new camera target exists. */
    var surfaceListener: ((Surface) -> Unit)? = null

    private var program: ExternalTextureProgram? = null
    private var textureId = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private val textureMatrix = FloatArray(16)
    private val vertices: FloatBuffer = floatBuffer(8)
    private val texCoords: FloatBuffer = floatBuffer(8).apply {
        put(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)).position(0)
    }

    @Volatile private var released = false

    fun isBoundTo(target: Surface): Boolean = !released && surface === target

    fun isCurrentSurface(target: Surface): Boolean = isBoundTo(target)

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
            surfaceListener?.invoke(target)
        } catch (e: RuntimeException) {
            onRenderError(e.message ?: "Camera preview setup failed")
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        GLES20.glViewport(0, 0, width, height)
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
            onFrame()
        } catch (e: RuntimeException) {
            onRenderError(e.message ?: "Camera preview draw failed")
        }
    }

    /** Frees the GL objects; call on the GL thread. The renderer draws nothing afterwards. */
    fun release() {
        released = true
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
    private fun fillVertices() {
        var sx = 1f
        var sy = 1f
        if (viewWidth > 0 && viewHeight > 0 && bufferWidth > 0 && bufferHeight > 0) {
            val viewAspect = viewWidth.toFloat() / viewHeight
            // The sensor buffer is landscape; the preview shows it upright in a portrait view.
            val pictureAspect = if (viewWidth < viewHeight) {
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
        vertices.clear()
        vertices.put(floatArrayOf(-sx, -sy, sx, -sy, -sx, sy, sx, sy)).position(0)
    }

    private companion object {
        fun floatBuffer(count: Int): FloatBuffer =
            ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
    }
}
