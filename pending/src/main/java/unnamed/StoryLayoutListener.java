/*
 * Layout-change callback for StoryActivity that runs once and then unregisters itself. In mode 0
 * it splits the progress container's width evenly among App.mStories and rebuilds one inflated
 * progress row per story. It then sizes each row and its inner ProgressBar to fit that width with
 * 8-pixel margins, and starts the animation at activity.mCurrentPosition. In any other mode it pads the
 * container by 32 pixels when SDK_INT is at most 35 and requests a new layout. Each read of
 * activity.binding throws if the binding has not been set.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.banner.Banner;
import am.ardshin.mobile.modern.ui.activity.StoryActivity;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class StoryLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final StoryActivity activity;

    public StoryLayoutListener(StoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        StoryActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The listener removes itself before rebuilding the container's children, which
                // triggers further layouts that would otherwise call it again.
                view.removeOnLayoutChangeListener((View.OnLayoutChangeListener) this);
                StoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The width is read inside a layout callback because the container's width is only
                // known once layout has run.
                int totalWidth = binding.progressContainer.getWidth();
                // This is integer division, so a width of 1000 with 3 stories gives 333 per bar
                // and leaves 1 pixel over. An empty mStories list makes it divide by zero and
                // throw ArithmeticException.
                int barWidth = totalWidth / App.mStories.size();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing the container first leaves exactly one bar per story, even if it
                // already held children.
                binding.progressContainer.removeAllViews();

                Iterator iterator = App.mStories.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Banner story = (Banner) element;
                    // The row is inflated with a null parent, so it has no layout params until the
                    // next line sets the bar width with height -2 (WRAP_CONTENT).
                    View progressBar = LayoutInflater.from(activity.requireContext()).inflate(R.layout.item_story_progress, (ViewGroup) null, false);
                    progressBar.setLayoutParams((ViewGroup.LayoutParams) (new LinearLayout.LayoutParams(barWidth, -2)));
                    // Rows are appended in the iteration order of mStories, so the row for the
                    // i-th story is added i-th in this pass.
                    activity.mProgressBars.add(progressBar);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressContainer.addView(progressBar);
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup container = binding.progressContainer;

                // This second pass gives each child and its inner ProgressBar fresh params that fit
                // within the bar width, with 8-pixel margins on every side.
                for (int index = 0; index < container.getChildCount(); ++index) {
                    View child = container.getChildAt(index);
                    if (child != null) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.max(0, barWidth - 16), -2);
                        ProgressBar progress = (ProgressBar) child.findViewById(R.id.progressBar);
                        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(Math.max(0, barWidth - 32), -2);
                        // These margins are raw pixels and are not scaled by screen density.
                        progressLp.setMargins(8, 8, 8, 8);
                        progress.setLayoutParams((ViewGroup.LayoutParams) progressLp);
                        lp.setMargins(8, 8, 8, 8);
                        child.setLayoutParams((ViewGroup.LayoutParams) lp);
                        child.invalidate();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.progressContainer.invalidate();
                    } else {
                        IndexErrors.throwIndexOutOfBounds();
                        return;
                    }
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressContainer.invalidate();
                // The animation starts only after every bar exists, beginning at the position the
                // activity already holds.
                activity.animateProgress(activity.mCurrentPosition);
                break;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                // The padding applies only up to SDK 35; on later versions the container is left
                // unchanged.
                if (Build.VERSION.SDK_INT <= 35) {
                    StoryBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.progressContainer.setPadding(32, 32, 32, 32);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // requestLayout lets the new 32-pixel padding take effect in the next layout
                    // pass.
                    binding.progressContainer.requestLayout();
                }

            }
        }
    }
}
