package unnamed;

import android.graphics.Shader;

/**
 * Stand-in for Compose UI's ShaderBrush (part of the Compose stand-in), under the name its callers
 * use: a brush that paints with the shader it makes for a size (packed width and height).
 */
public abstract class BrushBase {
    public abstract Shader createShader(long size);
}
