package unnamed;

/** Stand-in for the media library's GlUtil.GlException: a GL call reported an error. */
public class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }

    /** Throws a GlException naming the last GL error, if the last GL call raised one. */
    public static void check() throws GlException {
        int error = android.opengl.GLES20.glGetError();
        if (error != android.opengl.GLES20.GL_NO_ERROR) {
            throw new GlException("GL error 0x" + Integer.toHexString(error));
        }
    }
}
