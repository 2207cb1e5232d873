/*
 * Converts colors between packed ARGB and the CAM16 model, keeping each result with its CAM16-UCS
 * J*, a* and b* coordinates. fromArgb runs the forward chain under ViewingConditions.DEFAULT:
 * linearize, sRGB to XYZ, XYZ to CAM16 RGB, adaptation, compression, opponent axes, then
 * appearance values. fromJch skips that chain and only derives the UCS coordinates. toArgb runs
 * the chain backwards under conditions the caller passes in, using matrices and linearization from
 * ApiCallHolder, so a round trip matches only when toArgb gets the conditions the color was built
 * under.
 */
package unnamed;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

/**
 * A color in the CAM16 color appearance model, together with its CAM16-UCS coordinates.
 */
public final class CamColor
{
	/**
	 * Hue in CAM16
	 */
	public final float hue;

	/**
	 * Chroma in CAM16
	 */
	public final float chroma;

	/**
	 * Lightness in CAM16
	 */
	public final float lightness;

	/**
	 * J* in CAM16-UCS, derived from lightness
	 */
	public final float brightness;

	/**
	 * a* in CAM16-UCS
	 */
	public final float labA;

	/**
	 * b* in CAM16-UCS
	 */
	public final float labB;

	/**
	 * Stores the six values as given, with no range checks; both factories pass lightness J as
	 * lightness and J* as brightness.
	 */
	public CamColor(float hue, float chroma, float lightness, float brightness, float labA,
		float labB
	)
	{
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.brightness = brightness;
		this.labA = labA;
		this.labB = labB;
	}

	/**
	 * @param color ARGB representation of a color
	 * @return CAM16 color from ARGB format
	 */
	public static CamColor fromArgb(int color)
	{
		ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
		// Each 0-255 channel is linearized before the matrix products, because the sRGB-to-XYZ
		// matrix acts on linear light.
		int red = Color.red(color);
		float redL = ApiCallHolder.linearized(red);
		int green = Color.green(color);
		float greenL = ApiCallHolder.linearized(green);
		int blue = Color.blue(color);
		float blueL = ApiCallHolder.linearized(blue);
		float x = redL * ApiCallHolder.srgbToXyz[0][0] + greenL * ApiCallHolder.srgbToXyz[0][1] + blueL * ApiCallHolder.srgbToXyz[0][2];
		float y = redL * ApiCallHolder.srgbToXyz[1][0] + greenL * ApiCallHolder.srgbToXyz[1][1] + blueL * ApiCallHolder.srgbToXyz[1][2];
		float z = redL * ApiCallHolder.srgbToXyz[2][0] + greenL * ApiCallHolder.srgbToXyz[2][1] + blueL * ApiCallHolder.srgbToXyz[2][2];
		float rD =
			x * ApiCallHolder.xyzToCam16Rgb[0][0] + y * ApiCallHolder.xyzToCam16Rgb[0][1] + z * ApiCallHolder.xyzToCam16Rgb[0][2];
		float gD =
			x * ApiCallHolder.xyzToCam16Rgb[1][0] + y * ApiCallHolder.xyzToCam16Rgb[1][1] + z * ApiCallHolder.xyzToCam16Rgb[1][2];
		float bD =
			x * ApiCallHolder.xyzToCam16Rgb[2][0] + y * ApiCallHolder.xyzToCam16Rgb[2][1] + z * ApiCallHolder.xyzToCam16Rgb[2][2];
		// Scales each cone response by the white point factor of the viewing conditions; toArgb
		// undoes this by dividing.
		float rAF = viewingConditions.whitePoint[0] * rD;
		float gAF = viewingConditions.whitePoint[1] * gD;
		float bAF = viewingConditions.whitePoint[2] * bD;
		// The power is taken on the absolute value so that negative responses stay real, and
		// signum restores the sign in the next step; the 400x/(x+27.13) form keeps each response
		// below 400 in magnitude.
		float rAFlComponent = (float) Math.pow(
			viewingConditions.backgroundLuminance * Math.abs(rAF) / 100.0, 0.42
		);
		float gAFlComponent = (float) Math.pow(
			(viewingConditions.backgroundLuminance * Math.abs(gAF)) / 100.0, 0.42
		);
		float bAFlComponent = (float) Math.pow(
			(viewingConditions.backgroundLuminance * Math.abs(bAF)) / 100.0, 0.42
		);
		float rA = (Math.signum(rAF) * 400.0f * rAFlComponent) / (rAFlComponent + 27.13f);
		float gA = (Math.signum(gAF) * 400.0f * gAFlComponent) / (gAFlComponent + 27.13f);
		float bA = (Math.signum(bAF) * 400.0f * bAFlComponent) / (bAFlComponent + 27.13f);
		// Builds the opponent red-green axis a and the yellow-blue axis b; u and p2 are the
		// weighted sums used later for chroma and for the achromatic response.
		float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
		float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
		float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
		float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
		float atanDegrees = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
		float hue;
		// atan2 yields -180 to 180 degrees, so negative angles are shifted by 360 to keep hue in
		// [0, 360).
		if (atanDegrees < 0.0) {
			hue = atanDegrees + 360.0f;
		} else if (atanDegrees >= 360) {
			hue = atanDegrees - 360.0f;
		} else {
			hue = atanDegrees;
		}
		float hueRadians = hue * (float) Math.PI / 180.0f;
		float achromaticResponse = p2 * viewingConditions.nonlinearResponse;
		// J is 100 times the achromatic response relative to that of the white, raised to surround
		// times flareFactor; toArgb inverts this with the reciprocal exponent.
		float j = 100.0f * (float) Math.pow(
			achromaticResponse / viewingConditions.achromaticResponse,
			viewingConditions.surround * viewingConditions.flareFactor
		);
		Math.sqrt(j / 100.0f);
		float eHue = 0.25f * (float) (Math.cos(2.0 + (hue < 20.14 ? 360.0f + hue : hue) * Math.PI / 180.0) + 3.8);
		float p1 = 3846.1538f * eHue * viewingConditions.chromaticity * viewingConditions.chromaticInduction;
		float t = (p1 * (float) Math.sqrt(a * a + b * b)) / (u + 0.305f);
		// Raising t to the 0.9 power gives alpha; toArgb reverses it with the exponent 1.1111,
		// which is 1/0.9.
		float alpha =
			(float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.adaptingLuminance), 0.73) *
				(float) Math.pow(t, 0.9);
		float c = alpha * (float) Math.sqrt(j / 100.0);
		float m = c * viewingConditions.discounting;
		Math.sqrt(alpha * viewingConditions.surround / (viewingConditions.achromaticResponse + 4.0f));
		// J* = 1.7J / (1 + 0.007J); for J = 50 that is 85 / 1.35 ≈ 62.96.
		float jPrime = ((1.7f * j) / (1.0f + 0.007f * j));
		// M* = ln(1 + 0.0228M) × 43.85965, where the factor is 1/0.0228; for M = 10 this gives
		// ln(1.228) × 43.86 ≈ 9.01.
		float mPrime = ((float) Math.log(1.0f + 0.0228f * m) * 43.85965f);
		// a* and b* project M* onto the hue angle, so sqrt(a*² + b*²) equals M*.
		float aPrime = mPrime * (float) Math.cos(hueRadians);
		float bPrime = mPrime * (float) Math.sin(hueRadians);

		return new CamColor(hue, c, j, jPrime, aPrime, bPrime);
	}

	/**
	 * @param j     CAM16 lightness
	 * @param chroma CAM16 chroma
	 * @param h     CAM16 hue
	 * @return CAM16 color from CAM16 JCH lightness, chroma, and hue.
	 */
	public static CamColor fromJch(float j, float chroma, float h)
	{
		// Only the UCS coordinates are computed here, with the same J* and M* formulas as fromArgb
		// under DEFAULT conditions; j, chroma and h are stored as given.
		ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
		double lightnessRatio = j / 100.0;
		Math.sqrt(lightnessRatio);
		float m = chroma * viewingConditions.discounting;
		Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surround
			/ (viewingConditions.achromaticResponse + 4.0f));
		float jPrime = ((1.7f * j) / (1 + 0.007f * j));
		float mPrime = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
		double hueRadians = (float) Math.PI * h / 180.0f;
		float aPrime = mPrime * (float) Math.cos(hueRadians);

		float bPrime = mPrime * (float) Math.sin(hueRadians);
		return new CamColor(h, chroma, j, jPrime, aPrime, bPrime);
	}

	/**
	 * Converts this color to ARGB under the given viewing conditions.
	 */
	public int toArgb(ViewingConditions viewingConditions)
	{
		float alpha;
		// A zero chroma or a zero lightness gives alpha 0, which avoids dividing by sqrt(0) and
		// makes gamma, a and b zero.
		if (chroma == 0.0 || lightness == 0.0)
		{
			alpha = 0.0f;
		}
		else
		{
			alpha = chroma / (float) Math.sqrt(lightness / 100.0);
		}

		float t = (float) Math.pow(
			alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.adaptingLuminance), 0.73),
			1.1111111111111112
		);
		float hRad = (hue * (float) Math.PI) / 180.0f;

		float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
		// Inverts the lightness formula of fromArgb to get the achromatic response back; p2 then
		// undoes the nonlinearResponse scaling.
		float ac = viewingConditions.achromaticResponse * (float) Math.pow(
			lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.flareFactor
		);
		float p1 = (eHue * (3846.1538f)) * (viewingConditions.chromaticity) *
			(viewingConditions.chromaticInduction);
		float p2 = ac / viewingConditions.nonlinearResponse;
		// gamma is the opponent magnitude that puts a and b on the hue angle at the target chroma.
		float gamma = (23.0f * (p2 + (0.305f)) * t) /
			(23.0f * p1 + 11.0f * t * (float) Math.cos(hRad) + 108.0f * t * (float) Math.sin(hRad));
		float a = gamma * (float) Math.cos(hRad);
		float b = gamma * (float) Math.sin(hRad);
		float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
		float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
		float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
		// Inverts the compression of fromArgb: 27.13|x|/(400-|x|) undoes 400x/(x+27.13), and
		// 2.38095 is 1/0.42. max(0, ...) sets the base to zero when |rA| exceeds 400 and the
		// quotient turns negative.
		float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
		float rC = Math.signum(rA) * (100.0f / viewingConditions.backgroundLuminance) *
			(float) Math.pow(rCBase, 2.380952380952381);
		float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
		float gC = Math.signum(gA) * (100.0f / viewingConditions.backgroundLuminance) *
			(float) Math.pow(gCBase, 2.380952380952381);
		float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
		float bC = Math.signum(bA) * (100.0f / viewingConditions.backgroundLuminance) *
			(float) Math.pow(bCBase, 2.380952380952381);
		// Dividing by the white point reverses the adaptation scaling before the conversion back
		// to XYZ.
		float rF = rC / viewingConditions.whitePoint[0];
		float gF = gC / viewingConditions.whitePoint[1];
		float bF = bC / viewingConditions.whitePoint[2];
		float x = rF * ApiCallHolder.cam16RgbToXyz[0][0] + gF * ApiCallHolder.cam16RgbToXyz[0][1] + bF * ApiCallHolder.cam16RgbToXyz[0][2];
		float y = rF * ApiCallHolder.cam16RgbToXyz[1][0] + gF * ApiCallHolder.cam16RgbToXyz[1][1] + bF * ApiCallHolder.cam16RgbToXyz[1][2];
		float z = rF * ApiCallHolder.cam16RgbToXyz[2][0] + gF * ApiCallHolder.cam16RgbToXyz[2][1] + bF * ApiCallHolder.cam16RgbToXyz[2][2];

		return ColorUtils.XYZToColor(x, y, z);
	}
}
