/*
 * Draws text runs along a Path onto the render state's canvas with the fill paint, the stroke
 * paint or both, whichever are enabled. It moves currentX forward after each run, so successive
 * runs follow one another along the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class TextOnPathPainter extends TextPainterBase {
    public final ComponentContainer renderState;
    public final Path path;

    public TextOnPathPainter(ComponentContainer renderState, Path path, float startX) {
        super(renderState, startX, 0.0f);
        this.renderState = renderState;
        this.path = path;
    }

    @Override
    public final void drawText(String text) {
        Canvas canvas = (Canvas) renderState.canvas;
        // When the render state is not ready, nothing is drawn, but currentX below still moves
        // forward, so later runs keep their positions.
        if (this.renderState.isReady()) {
            if (((RenderState) this.renderState.paintState).fillEnabled) {
                Paint fillPaint = ((RenderState) this.renderState.paintState).fillPaint;
                canvas.drawTextOnPath(text, this.path, this.currentX, this.currentY, fillPaint);
            }
            if (((RenderState) this.renderState.paintState).strokeEnabled) {
                Paint strokePaint = ((RenderState) this.renderState.paintState).strokePaint;
                canvas.drawTextOnPath(text, this.path, this.currentX, this.currentY, strokePaint);
            }
        }
        // The advance is always measured with the fill paint, even for stroke-only text. A run 40
        // wide moves currentX from 10 to 50.
        this.currentX += ((RenderState) this.renderState.paintState).fillPaint.measureText(text);
    }
}
