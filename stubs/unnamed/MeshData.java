package unnamed;

/**
 * Stand-in for Media3's Projection.SubMesh: vertices and texture coordinates of a projection mesh
 * (three floats a vertex) and its draw mode (0 triangles, 1 triangle strip, 2 triangle fan).
 */
public final class MeshData {
    public final int mode;
    public final Object vertices;
    public final Object normals;

    public MeshData(int mode, float[] vertices, float[] normals) {
        this.mode = mode;
        this.vertices = vertices;
        this.normals = normals;
    }
}
