// Stand-in for the lens24 card scanner overlay (not served): a plain view over the camera preview that keeps the detection state.
package lens24.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardDetectionStateView extends View {
    /** The preview geometry the overlay is drawn for (p), and the last detection state. */
    public final PreviewGeometry p = new PreviewGeometry();
    private int detectionState;

    public CardDetectionStateView(Context context) {
        this(context, null);
    }

    public CardDetectionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the geometry again after p changed (e). */
    public void e() {
        requestLayout();
    }

    public void setDetectionState(int state) {
        detectionState = state;
        invalidate();
    }

    public int getDetectionState() {
        return detectionState;
    }

    /** Shows a recognition result (EMPTY: nothing recognised yet). */
    public void setRecognitionResult(unnamed.RecognitionResultData result) {
        invalidate();
    }
}
