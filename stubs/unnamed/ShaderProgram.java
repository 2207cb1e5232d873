// Stand-in for a decompiler-named lens24 class (the card scanner, not served): the preview's external-texture shader program and its locations.
package unnamed;

public class ShaderProgram {
    public int programId;
    public int positionLocation;
    public int textureCoordLocation;
    public int texCoordLocation;
    public int mvpMatrixLocation;
    public int texMatrixLocation;
    public int kernelLocation = -1;
    public int texOffsetLocation = -1;
    public int colorAdjustLocation = -1;
    public int offsetLocation = -1;
    public int strengthLocation = -1;
    public float[] kernel;
    public float[] kernelWeights = new float[9];
    public float[] offsets = new float[18];
    public float[] texOffset;
}
