/*
 * Replacement span that draws one glyph from a dedicated typeface in place of the covered text.
 * getSize scales the glyph's stored size to the current font's ascent-to-descent height and caches
 * the scale and width. draw picks a paint that reflects any other character styles on the range,
 * fills a background of the cached width when one is set, and draws two chars from the session's
 * char array with the typeface swapped in only for that call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class TypefaceGlyphSpan extends ReplacementSpan {

    /**
     * Reused metrics buffer, so measuring does not allocate each time.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Pixel width from the last getSize call, -1 before the first one; draw uses it for the
     * background rectangle.
     */
    public short width = -1;
    public float scale = 1.0F;

    /**
     * Supplies the glyph's metadata table, the typeface and the char array.
     */
    public final FilterState rasterizer;
    /**
     * Created on first need and reused for merging other spans' styles.
     */
    public TextPaint workPaint;

    public TypefaceGlyphSpan(FilterState rasterizer) {
        Dependency.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint workPaint;
        Object chosenPaint;
        pickPaint: {
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // Collects every character style over the range, this span included, so their draw
                // state can be merged.
                CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    // When this span is the only style, the incoming paint is used directly (or
                    // null if it is not a TextPaint), which avoids a copy.
                    if (spans.length == 1 && spans[0] == this) {
                        if (paint instanceof TextPaint) {
                            chosenPaint = (TextPaint) paint;
                        } else {
                            chosenPaint = null;
                        }

                        workPaint = (TextPaint) chosenPaint;
                        break pickPaint;
                    }

                    workPaint = this.workPaint;
                    if (this.workPaint == null) {
                        workPaint = new TextPaint();
                        this.workPaint = workPaint;
                    }

                    // Copying the incoming paint and then applying each span's updateDrawState
                    // gives the merged look, including a background colour set by another span.
                    workPaint.set(paint);

                    for (int i = 0; i < spans.length; ++i) {
                        CharacterStyle span = spans[i];
                        span.updateDrawState(workPaint);
                    }

                    chosenPaint = workPaint;
                    break pickPaint;
                }
            }

            if (paint instanceof TextPaint) {
                chosenPaint = (TextPaint) paint;
            } else {
                chosenPaint = null;
            }

            workPaint = (TextPaint) chosenPaint;
        }

        // A non-zero bgColor is filled from x to x plus the cached width, between the line's top
        // and bottom. The colour and style are restored afterwards because the paint may be the
        // caller's.
        if (workPaint != null && workPaint.bgColor != 0) {
            float right = x + this.width;
            int color = workPaint.getColor();
            Paint.Style style = workPaint.getStyle();
            workPaint.setColor(workPaint.bgColor);
            workPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, workPaint);
            workPaint.setStyle(style);
            workPaint.setColor(color);
        }
        EmojiManager.get();

        Paint drawPaint = workPaint;
        // Falls back to the plain paint when it is not a TextPaint.
        if (drawPaint == null) {
            drawPaint = paint;
        }

        FilterState rasterizer = this.rasterizer;
        MessengerSession session = rasterizer.session;
        Typeface typeface = (Typeface) session.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each entry takes two chars in the session array, so index 3 draws chars 6 and 7.
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) session.chars, charIndex, 2, x, (float) y, drawPaint);
        // Puts the previous typeface back, so the paint, possibly the caller's, is left as it was.
        drawPaint.setTypeface(previousTypeface);

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // The font's height: an ascent of -30 and a descent of 8 give 38.
        float fontHeight = (float)Math.abs(metrics.descent - metrics.ascent);

        // field 14 of the metadata table holds the glyph height, field 12 the glyph width
        FlatTable scaleTable = this.rasterizer.getTable();
        int scaleOffset = scaleTable.fieldOffset(14);
        // The scale is the font height divided by field 14; a font height of 38 over a stored 76
        // gives 0.5.
        this.scale = 1.0F * fontHeight / (float)(scaleOffset != 0
                ? ((ByteBuffer) scaleTable.buffer).getShort(scaleOffset + scaleTable.position) : (short) 0);
        FlatTable heightTable = this.rasterizer.getTable();
        int heightOffset = heightTable.fieldOffset(14);
        if (heightOffset != 0) {
            ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position);
        }
        FlatTable widthTable = this.rasterizer.getTable();
        int widthOffset = widthTable.fieldOffset(12);
        // The width is field 12 times the scale, truncated toward zero: a stored 100 at scale 0.5
        // gives 50. A missing field 12 gives 0.
        this.width = (short)((int)((float) (widthOffset != 0
                ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale));
        // When fm is given, it receives the paint's own metrics, so the line keeps the font's
        // height.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }

        return this.width;
    }
}
