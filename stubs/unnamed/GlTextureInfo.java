package unnamed;

import android.opengl.GLES20;

/**
 * Stand-in for the media library's GlTextureInfo: a GL texture, the framebuffer it is attached to
 * (-1 for none), its renderbuffer (-1 for none) and its size. release deletes all three.
 */
public final class GlTextureInfo {
    public final int texId;
    public final int fboId;
    public final int rboId;
    public final int width;
    public final int height;

    public GlTextureInfo(int texId, int fboId, int rboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.rboId = rboId;
        this.width = width;
        this.height = height;
    }

    public void release() throws GlException {
        if (texId != -1) {
            GLES20.glDeleteTextures(1, new int[] {texId}, 0);
            GlException.check();
        }
        if (fboId != -1) {
            GLES20.glDeleteFramebuffers(1, new int[] {fboId}, 0);
            GlException.check();
        }
        if (rboId != -1) {
            GLES20.glDeleteRenderbuffers(1, new int[] {rboId}, 0);
            GlException.check();
        }
    }
}
