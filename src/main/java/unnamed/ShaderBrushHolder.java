/*
 * Brush that returns the same stored shader for every requested size, ignoring the size argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrushHolder extends BrushBase {
    public final Shader shader;

    public ShaderBrushHolder(Shader shader) {
        this.shader = shader;
    }

    @Override // unnamed.BrushBase
    public final Shader createShader(long size) {
        return this.shader;
    }
}
