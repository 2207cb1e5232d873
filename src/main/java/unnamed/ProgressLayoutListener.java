/*
 * Waits for the savings goal's progress track to be laid out, then sets the progress bar to the
 * track's width times the goal's progress (at most the whole track).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref;

public final class ProgressLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final FragmentProductDetails details;
    public final Ref.FloatRef progress;

    public ProgressLayoutListener(int kind, FragmentProductDetails details, Ref.FloatRef progress) {
        this.kind = kind;
        this.details = details;
        this.progress = progress;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        float value = Math.min(progress.element, 1.0f);
        ViewGroup.LayoutParams layoutParams = details.getBinding().goalProgress.getLayoutParams();
        layoutParams.width = (int) (details.getBinding().goalProgressTrack.getWidth() * value);
        details.getBinding().goalProgress.setLayoutParams(layoutParams);
    }
}
