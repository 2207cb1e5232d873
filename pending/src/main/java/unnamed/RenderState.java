/*
 * Holds the paint and style state used while drawing SVG. The no-argument constructor sets up fill
 * and stroke paints and a default style sheet, while the copy constructor builds a new state from
 * an existing one. The paints are new Paint copies, so changing them leaves the source state's
 * paints unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class RenderState {

    public boolean hasFill;

    public boolean hasStroke;

    public final Paint fillPaint;

    public final Paint strokePaint;

    public SvgStyle viewPort;

    public SvgStyle viewBox;

    public final StyleSheet styleSheet;

    public boolean preserveSpace;

    public RenderState(RenderState renderState) {
        this.hasFill = renderState.hasFill;
        this.hasStroke = renderState.hasStroke;
        this.fillPaint = new Paint(renderState.fillPaint);
        this.strokePaint = new Paint(renderState.strokePaint);
        SvgStyle viewPort = renderState.viewPort;
        if (viewPort != null) {
            this.viewPort = new SvgStyle(viewPort);
        }
        SvgStyle viewBox = renderState.viewBox;
        if (viewBox != null) {
            this.viewBox = new SvgStyle(viewBox);
        }
        this.preserveSpace = renderState.preserveSpace;
        StyleSheet copiedStyleSheet;
        // If cloning the style sheet fails, the error is logged and a default style sheet is used
        // instead, so this constructor never throws for that reason.
        try {
            copiedStyleSheet = (StyleSheet) renderState.styleSheet.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            copiedStyleSheet = StyleSheet.createDefault();
        }
        this.styleSheet = copiedStyleSheet;
    }

    /**
     * The fill and stroke paints get the same flags, hinting and default typeface and differ only
     * in paint style.
     */
    public RenderState() {
        this.fillPaint = new Paint();
        this.fillPaint.setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.styleSheet = StyleSheet.createDefault();
    }
}
