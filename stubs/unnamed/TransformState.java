// Stand-in for a decompiler-named lens24 class (the card scanner, not served): the preview quad's position, scale, rotation and matrices.
package unnamed;

public class TransformState {
    public float[] matrix;
    public float[] modelMatrix;
    public float[] clearColor;
    public VertexBuffers buffers;
    public int textureId;
    public boolean dirty;
    public float translateX;
    public float translateY;
    public float rotation;
    public float scaleX;
    public float scaleY;
}
