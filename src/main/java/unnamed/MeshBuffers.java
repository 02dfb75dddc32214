/*
 * Converts a MeshData's vertex and normal float arrays into FloatBuffers, counts vertices at three
 * floats each, and maps the mesh mode to a stored draw-mode byte.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final byte drawMode;
    public final int vertexCount;
    public final FloatBuffer vertices;
    public final FloatBuffer normals;

    public MeshBuffers(MeshData meshData) {
        float[] direction = (float[]) meshData.vertices;
        // Integer division by three, so 18 floats give 6 vertices and any leftover floats are not
        // counted.
        this.vertexCount = direction.length / 3;
        this.vertices = CloseHelper.toFloatBuffer(direction);
        this.normals = CloseHelper.toFloatBuffer((float[]) meshData.normals);
        int mode = meshData.mode;
        // Mode 1 maps to 5, mode 2 to 6, and every other mode to 4.
        if (mode != 1) {
            if (mode != 2) {
                this.drawMode = (byte) 4;
            } else {
                this.drawMode = (byte) 6;
            }
        } else {
            this.drawMode = (byte) 5;
        }
    }
}
