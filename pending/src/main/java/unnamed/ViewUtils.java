/*
 * Independent static view helpers that share no state. They apply compound drawables to a TextView
 * from a parameter object, interleave two strings, find a zip file's end-of-central-directory
 * record, and give a view's screen position plus its translation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public abstract class ViewUtils {
    public static final int ZERO_A = 0x0;
    public static final int ZERO_B = 0x0;
    public static final int ZERO_C = 0x0;
    public static final int ZERO_D = 0x0;
    public static final int ZERO_E = 0x0;

    /**
     * Loads up to four drawables, resizes each to one shared width and height, and tints each with
     * one color. It then sets them on the view along with the padding and the content description.
     * Each size comes from the explicit pixel value first, then the per-axis dimension resource,
     * then the square size resource, and is null if none is set.
     */
    public static final void applyCompoundDrawables(TextView view, VectorTextViewParams params) {

        Integer tintColor = params.tintColor;

        Number sizeResSq = params.squareSizeRes;

        Integer iconHeight = params.iconHeight;
        if (iconHeight == null) {
            Number heightRes = params.heightRes;

            iconHeight = heightRes != null ? heightRes.intValue() : null;
            Resources resources3 = view.getContext().getResources();
            iconHeight = iconHeight != null ? resources3.getDimensionPixelSize(iconHeight) : null;

            if (iconHeight == null) {
                iconHeight = sizeResSq != null ? sizeResSq.intValue() : null;
                Resources resources2 = view.getContext().getResources();
                iconHeight = iconHeight != null ? resources2.getDimensionPixelSize(iconHeight) : null;
            }
        }

        Integer iconWidth = params.iconWidth;

        // Width uses the same fallback chain as height, so the square size resource fills
        // whichever axis has no value of its own.
        if (iconWidth == null) {
            Number widthRes = params.widthRes;

            iconWidth = widthRes != null ? widthRes.intValue() : null;
            Resources resources1 = view.getContext().getResources();
            iconWidth = iconWidth != null ? resources1.getDimensionPixelSize(iconWidth) : null;

            if (iconWidth == null) {
                iconWidth = sizeResSq != null ? sizeResSq.intValue() : null;
                Resources resources = view.getContext().getResources();
                iconWidth = iconWidth != null ? resources.getDimensionPixelSize(iconWidth) : null;
            }
        }

        Drawable drawableStart = null;

        Number drawableStartRes = params.drawableStartRes;


        Drawable drawable = drawableStartRes != null ? CommonKt.getDrawable(view.getContext(), drawableStartRes.intValue()) : null;


        // A side gets a drawable only when its resource id is set and loading returns non-null;
        // the other sides stay null and show nothing.
        if (drawable != null) {
            Context context = view.getContext();

            drawableStart = ContextUtils.resizeDrawable(drawable, context, iconWidth, iconHeight);
            DrawableCompat.setTint(drawableStart, tintColor);
        }

        Drawable drawableEnd = null;

        Number drawableEndRes = params.drawableEndRes;

        Drawable drawable1 = drawableEndRes != null ? CommonKt.getDrawable(view.getContext(), drawableEndRes.intValue()) : null;


        if (drawable1 != null) {
            Context context1 = view.getContext();
            drawableEnd = ContextUtils.resizeDrawable(drawable1, context1, iconWidth, iconHeight);
            DrawableCompat.setTint(drawableEnd, tintColor);
        }

        Drawable drawableBottom = null;

        Number bottomRes = params.drawableBottomRes;

        Drawable drawable2 = bottomRes != null ? CommonKt.getDrawable(view.getContext(), bottomRes.intValue()) : null;


        if (drawable2 != null) {
            Context context2 = view.getContext();

            drawableBottom = ContextUtils.resizeDrawable(drawable2, context2, iconWidth, iconHeight);
            DrawableCompat.setTint(drawableBottom, tintColor);
        }

        Drawable drawableTop = null;

        Number topRes = params.drawableTopRes;

        Drawable drawable3 = topRes != null ? CommonKt.getDrawable(view.getContext(), topRes.intValue()) : null;


        if (drawable3 != null) {
            Context context3 = view.getContext();

            drawableTop = ContextUtils.resizeDrawable(drawable3, context3, iconWidth, iconHeight);
            DrawableCompat.setTint(drawableTop, tintColor);
        }

        // In RTL the start and end drawables swap places, because
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right.
        if (params.isRtlLayout) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawableEnd, drawableTop, drawableStart, drawableBottom);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
        }

        Number padding = params.compoundDrawablePadding;

        // A pixel padding wins over a padding resource; if neither is set, the view's current
        // padding is left unchanged.
        if (padding != null) {
            view.setCompoundDrawablePadding(padding.intValue());
        } else {
            Number paddingRes = params.compoundDrawablePaddingRes;

            if (paddingRes != null) {
                Resources resources = view.getContext().getResources();

                int paddingValue = resources.getDimensionPixelSize(paddingRes.intValue());
                view.setCompoundDrawablePadding(paddingValue);
            }
        }

        CharSequence contentDesc = params.contentDescription;
        // This is set unconditionally, so a null description clears an existing one.
        view.setContentDescription(contentDesc);
    }

    /** Interleaves the characters of both strings; the first may be at most one character longer. */
    public static String interleave(String first, String second) {
        // Example: "ace" and "bd" have a difference of 1 and give "abcde"; strings of equal length
        // alternate fully.
        int diff = (first.length() - second.length());
        String result;

        // Any other difference in length is reported and null is returned, so callers must handle
        // null.
        if (diff >= 0 && diff <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for (int i = 0; i < first.length(); ++i) {
                builder.append(first.charAt(i));
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }

            result = builder.toString();
        } else {
            ErrorReporter.report("Invalid input received");
            result = null;
        }

        return result;
    }

    /** Scans backwards from the end of the file for the zip end-of-central-directory record. */
    public static TimeRange findEndOfCentralDirectory(RandomAccessFile file) throws IOException {
        // The record takes at least 22 bytes, so the scan starts 22 bytes before the end, and a
        // shorter file is rejected.
        long fileLength = file.length();
        long scanOffset = fileLength - (long) 22;


        if (scanOffset < (long) 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }

        // The scan goes back at most 0x10000 bytes further, the room a maximal zip comment can
        // take, and stops at the file start.
        long stopOffset = scanOffset - (long) 0x10000;
        stopOffset = (long) 0 < stopOffset ? stopOffset : (long) 0;
        long endOfCentralDirectoryOffset;

        // The signature is byte-reversed because RandomAccessFile.readInt reads big-endian while
        // zip fields are little-endian.
        int endOfCentralDirectorySignature = Integer.reverseBytes(101010256);

        while (true) {
            file.seek(scanOffset);

            if (file.readInt() == endOfCentralDirectorySignature) {
                // Skip disk numbers and entry counts, then read the central directory size and offset
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                TimeRange record = new TimeRange();
                // The central directory size comes first and then its offset, each an unsigned
                // little-endian 32-bit value; the mask keeps values of 2^31 and above positive.
                // rangeEnd gets the size and rangeStart gets the offset.
                record.rangeEnd = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                record.rangeStart = Integer.reverseBytes(file.readInt()) & 0xffffffffL;

                return record;
            }

            // Step back one byte and try again; once the scan passes stopOffset, the signature is
            // reported missing.
            --scanOffset;
            endOfCentralDirectoryOffset = scanOffset;

            if (endOfCentralDirectoryOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
    }

    public static final Point getVisualLocation(View view) {
        int[] location = new int[]{ZERO_A, ZERO_B};
        view.getLocationOnScreen(location);

        // The translations are truncated to int before being added to the screen coordinates.
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();

        return new Point(location[0] + translationX, location[1] + translationY);
    }
}
