// Stand-in for the lens24 camera preview (not served): a plain frame holding the detection overlay; this host has no camera to show.
package lens24.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreviewLayout extends FrameLayout {
    private final CardDetectionStateView detectionStateOverlay;

    public CameraPreviewLayout(Context context) {
        this(context, null);
    }

    public CameraPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detectionStateOverlay = new CardDetectionStateView(context);
        addView(detectionStateOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CardDetectionStateView getDetectionStateOverlay() {
        return detectionStateOverlay;
    }
}
