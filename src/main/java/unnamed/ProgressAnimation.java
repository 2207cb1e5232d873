/*
 * Animation that steps an integer linearly from `from` to `to` and writes it to one of two
 * targets. Mode 0 sets the alpha of the progress drawable of a SwipeRefreshLayout (its first child, the circle view), and mode 1 sets a
 * ProgressBar's progress. The constructor used decides the mode.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAnimation extends Animation {
    public final int mode;
    public final View target;
    public final int from;
    public final int to;


    public ProgressAnimation(SwipeRefreshLayout swipeRefreshLayout, int from, int to) {
        this.mode = 0;
        this.target = swipeRefreshLayout;
        this.from = from;
        this.to = to;
    }

    public ProgressAnimation(ProgressBar progressBar, int from, int to) {
        this.mode = 1;
        // Calling getClass throws NullPointerException right away if the progress bar is null.
        progressBar.getClass();
        this.target = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(float delta, Transformation transformation) {
        View target;
        int to;
        int from;
        // The value is from + (to - from) * delta, truncated toward zero. For example, from 0 to
        // 255 with delta 0.5 gives 127.
        switch (mode) {
            case 0:
                target = this.target;
                to = this.to;
                from = this.from;
                ((android.widget.ImageView) ((SwipeRefreshLayout) target).getChildAt(0)).getDrawable().setAlpha((int) ((float) from + (float) (to - from) * delta));
                break;
            default:
                // Only the progress-bar branch calls the inherited applyTransformation first.
                super.applyTransformation(delta, transformation);
                target = this.target;
                to = this.to;
                from = this.from;
                ((ProgressBar) target).setProgress((int) ((float) from + (float) (to - from) * delta));
        }

    }
}
