/*
 * Holds stateless UI and formatting helpers reached through INSTANCE: a height slide animation,
 * Base64 encoding, QR bitmap rendering, a segment colour lookup, copying notification extras
 * between intents, amount truncation and vibration. slideView drives the static updateSlideHeight
 * path; the other methods are independent.
 */
package am.ardshin.mobile.modern.util;

import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import am.ardshin.mobile.modern.app.App;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.EnumMap;

import unnamed.PixelMatrix;
import unnamed.SessionUtilsKt;
import unnamed.SettingsContext;
import kotlin.text.Charsets;
import unnamed.ViewUpdateListener;
import kotlin.text.StringsKt;

public final class XUtil {
    public static final XUtil INSTANCE = new XUtil();

    private XUtil() {
    }

    public static void onSlideUpdate(View v, ValueAnimator valueAnimator) {
        updateSlideHeight(v, valueAnimator);
    }

    /**
     * The animated value must be an Integer because the animator comes from ValueAnimator.ofInt.
     * requestLayout is needed for the new layoutParams height to take effect.
     */
    private static final void updateSlideHeight(View v, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = (Integer) animatedValue;
        v.requestLayout();
    }

    /**
     * A null input returns "" instead of throwing. Otherwise the string is encoded with
     * Charsets.UTF_8 before Base64 encoding.
     */
    public static final String encodeToBase64(String str) {
        if (str == null) {
            return "";
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);

        String encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP);

        return encodeToString;
    }

    /**
     * Encodes text as a QR code of about 160x160 with no margin, drawing set modules in the theme
     * "primary" colour and all other pixels as -1.
     */
    public static final Bitmap generateQR(Context context, String text) {
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        Bitmap bitmap = null;
        Exception failure = null;
        // Turns the two-character sequence backslash-n into a real newline. Empty text leaves
        // content null, so no encoding is attempted.
        String content = text.length() > 0 ? text.replace("\\n", "\n") : null;
        boolean hasText = false;
        if (content != null && content.length() > 0) {
            hasText = true;
        }
        int color = DTM.INSTANCE.getColor(context, "primary");
        if (hasText) {
            try {
                EnumMap hints = new EnumMap(EncodeHintType.class);

                int i = 0;
                int length = content.length();
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (content.charAt(i) > 255) {
                        break;
                    } else {
                        i++;
                    }
                }

                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                hints.put(EncodeHintType.MARGIN, (Object) 0);

                // The matrix size is read back instead of assumed to be 160, and the pixel array
                // is sized from it.
                PixelMatrix matrix = new SettingsContext().encode(content, format, 160, 160, hints);
                int width = matrix.width;
                int height = matrix.height;

                int size = width * height;
                int[] pixels = new int[size];
                for (int y = 0; y < height; y++) {
                    int rowOffset = y * width;
                    for (int x = 0; x < width; x++) {
                        // Pixels are stored row-major at y * width + x, which matches the width
                        // stride passed to setPixels.
                        pixels[rowOffset + x] = matrix.isSet(x, y) ? color : -1;
                    }
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                bitmap = createBitmap;
            } catch (Exception e) {
                failure = e;
            }
        }

        // Empty text or any encoding failure leaves bitmap null, so callers get a
        // NullPointerException instead of a null result.
        if (bitmap == null) {
            NullPointerException npe = new NullPointerException();
            npe.initCause(failure);
            throw npe;
        }
        return bitmap;
    }

    /**
     * Picks a hex colour by the stored segment. Segments "1" to "4" have their own colours; "0",
     * any other value, or an unready PreferenceManager falls back to "#103793".
     */
    public static final String getDefaultRGBColor() {
        String segment = SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null;
        if (segment != null) {
            switch (segment) {
                case "0":
                    break;
                case "1":
                    return "#404040";
                case "2":
                    return "#535C67";
                case "3":
                    return "#00A3E0";
                case "4":
                    return "#890026";
                default:
                    break;
            }
        }
        return "#103793";
    }

    /**
     * Copies four string extras and the PENDING_NOTIFS boolean, with false as its default. A
     * string extra missing from the source is copied as a null extra.
     */
    public static final void loadNotificationData(Intent from, Intent to) {
        try {
            to.putExtra("PENDING_MESSAGE_ID", from.getStringExtra("PENDING_MESSAGE_ID"));
            to.putExtra("PENDING_PAGE_ID", from.getStringExtra("PENDING_PAGE_ID"));
            to.putExtra("PENDING_CONTRACT_ID", from.getStringExtra("PENDING_CONTRACT_ID"));
            to.putExtra("PENDING_FCM_MESSAGE_ID", from.getStringExtra("PENDING_FCM_MESSAGE_ID"));
            to.putExtra("PENDING_NOTIFS", from.getBooleanExtra("PENDING_NOTIFS", false));
        } catch (Exception ignored) {
        }
    }

    /**
     * Animates the view height from startHeight to endHeight in pixels over 50 ms with an
     * accelerate-decelerate interpolator.
     */
    public final void slideView(View v, int startHeight, int endHeight) {
        ValueAnimator ofInt = ValueAnimator.ofInt(startHeight, endHeight);
        ofInt.setDuration(50);
        ofInt.addUpdateListener(new ViewUpdateListener(v, 6));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(ofInt);
        animatorSet.start();
    }

    /**
     * Truncates and does not round. With the same decimal point, "12.3456" becomes "12.34", "12.3"
     * and "12." stay unchanged, and a value with no point is returned as is.
     */
    public final String truncAmount(String str) {
        int i = StringsKt.indexOf(str, '.', 0, false);
        if (i == -1) {
            return str;
        }
        String substring = str.substring(i + 1);

        // keep at most two decimal places
        if (substring.length() > 2) {
            substring = substring.substring(0, 2);
        }
        String substring2 = str.substring(0, i + 1);
        return substring2 + substring;
    }

    /**
     * Does nothing when the device has no vibrator. From API 26 a one-shot effect from
     * VibrationEffect.createOneShot is used; older versions use the vibrate(long) overload.
     */
    public final void vibrateForDuration(Context context, long duration) {
        Object systemService = context.getSystemService("vibrator");
        Vibrator vibrator = (Vibrator) systemService;
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        }
    }
}
