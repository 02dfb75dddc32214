package unnamed;

import android.opengl.GLES20;

/**
 * Stand-in for CameraX's OpenGL utilities (GLUtils of its effects pipeline): GL error checks,
 * texture size checks and texture binding, for the GL helpers that derive from it.
 */
public abstract class ResourceGuard {
    /** Throws if the last GL call raised an error. */
    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("GL error 0x" + Integer.toHexString(error));
        }
    }

    /** Throws unless both sides are positive. */
    public static void checkTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid texture size: " + width + "x" + height);
        }
    }

    /** Binds the texture to the target and sets its min/mag filter and clamp-to-edge wrapping. */
    public static void bindTexture(int target, int textureId, int filter) {
        GLES20.glBindTexture(target, textureId);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
