/*
 * Holds precomputed color-appearance parameters, and builds one DEFAULT set at class load from the
 * white point, the XYZ_TO_CAM16_RGB matrix and a mid-gray luminance. The static block derives
 * adaptation, luminance-level and background factors step by step and passes them by position to
 * the constructor, which only stores them.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nonlinearResponse;
    public final float chromaticity;
    public final float discounting;
    public final float surround;
    public final float[] whitePoint;
    public final float backgroundLuminance;
    public final float zFactor;
    public final float flareFactor;

    static {
        float[] white = ApiCallHolder.WHITE_POINT;
        // The adapting luminance is the mid-gray Y scaled by a fixed factor and divided by 100.
        float luminance = (float) (ApiCallHolder.midGrayY() * 63.66197723675813d / 100.0d);
        float[][] matrix = ApiCallHolder.XYZ_TO_CAM16_RGB;
        float whiteX = white[0];
        float whiteY = white[1];
        float whiteZ = white[2];
        // Passing the white point through the matrix rows gives the red, green and blue responses
        // of white.
        float redW = matrix[0][0] * whiteX + matrix[0][1] * whiteY + matrix[0][2] * whiteZ;
        float greenW = matrix[1][0] * whiteX + matrix[1][1] * whiteY + matrix[1][2] * whiteZ;
        float blueW = whiteX * matrix[2][0] + whiteY * matrix[2][1] + whiteZ * matrix[2][2];
        // The degree of adaptation rises toward 1 as luminance grows, and the clamp below keeps it
        // within 0..1 whatever the inputs.
        float degree = (1.0f - ((float) Math.exp((-luminance - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Each channel gets D*100/white + 1 - D, so with D = 1 the white response is scaled to
        // exactly 100, and with D = 0 the factor is 1.
        float[] rgbD = {100.0f / redW * degree + 1.0f - degree, 100.0f / greenW * degree + 1.0f - degree, 100.0f / blueW * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // The luminance-level factor blends a cube-root term and a linear term, weighted by k to
        // the fourth power.
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(luminance * 5.0d) + k4 * luminance;
        // n is the background Y relative to the white Y, and z and nbb are both derived from it.
        float n = ApiCallHolder.midGrayY() / white[1];
        double nDouble = n;
        float z = (float) Math.sqrt(nDouble) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nDouble, 0.2d);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * redW / 100.0d, 0.42d),
                (float) Math.pow(rgbD[1] * fl * greenW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * blueW / 100.0d, 0.42d)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each channel is compressed by a power of 0.42 and then by x*400/(x+27.13), so the
        // results stay below 400.
        float[] rgbA = {redFactor * 400.0f / (redFactor + 27.13f), greenFactor * 400.0f / (greenFactor + 27.13f), 400.0f * blueFactor / (blueFactor + 27.13f)};
        float redGreen = rgbA[0] * 2.0f + rgbA[1];
        // The achromatic response of white weights red twice, green once and blue by 0.05, then
        // scales the sum by nbb.
        float aw = (rgbA[2] * 0.05f + redGreen) * nbb;
        // Arguments are positional: n, aw, nbb twice, 0.69, 1.0, rgbD, fl, fl to the power 0.25
        // and z go into the fields in declaration order.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nonlinearResponse, float chromaticity, float discounting, float surround, float[] whitePoint, float backgroundLuminance, float zFactor, float flareFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearResponse = nonlinearResponse;
        this.chromaticity = chromaticity;
        this.discounting = discounting;
        this.surround = surround;
        // The array is stored as passed in, without a copy, so changes to it show through every
        // holder.
        this.whitePoint = whitePoint;
        this.backgroundLuminance = backgroundLuminance;
        this.zFactor = zFactor;
        this.flareFactor = flareFactor;
    }
}
