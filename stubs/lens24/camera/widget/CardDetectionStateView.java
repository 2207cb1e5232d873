// Stand-in for the lens24 card scanner overlay (not served): a plain view over the camera preview.
package lens24.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardDetectionStateView extends View {
    public CardDetectionStateView(Context context) {
        this(context, null);
    }

    public CardDetectionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
