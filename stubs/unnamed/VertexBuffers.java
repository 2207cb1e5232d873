// Stand-in for a decompiler-named lens24 class (the card scanner, not served): the preview quad's vertex and texture coordinates.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffers {
    public static final FloatBuffer VERTICES = buffer(new float[]{-0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f});
    public static final FloatBuffer TEX_COORDS = buffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

    public FloatBuffer vertices;
    public FloatBuffer texCoords;

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
