// Stand-in for the lens24 camera preview (not served): a plain frame holding the detection overlay; this host has no camera to show.
package lens24.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CameraPreviewLayout extends FrameLayout {
    private final CardDetectionStateView detectionStateOverlay;
    /** The detection overlay (m) and the preview geometry the layout follows (o), under the scanner's names. */
    public final CardDetectionStateView m;
    public final PreviewGeometry o = new PreviewGeometry();

    public CameraPreviewLayout(Context context) {
        this(context, null);
    }

    public CameraPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detectionStateOverlay = new CardDetectionStateView(context);
        m = detectionStateOverlay;
        addView(detectionStateOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Told when the preview's window gains or loses focus. */
    public interface OnWindowFocusChangedListener {
        void onWindowFocusChanged(View view, boolean hasWindowFocus);
    }

    private OnWindowFocusChangedListener onWindowFocusChangedListener;

    public void setOnWindowFocusChangedListener(OnWindowFocusChangedListener listener) {
        onWindowFocusChangedListener = listener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (onWindowFocusChangedListener != null) {
            onWindowFocusChangedListener.onWindowFocusChanged(this, hasWindowFocus);
        }
    }

    public CardDetectionStateView getDetectionStateOverlay() {
        return detectionStateOverlay;
    }
}
