/*
 * End of a timed animation, for two owners:
 * - the inline error's fade: the faded view is hidden, taking no room (mode 0) or keeping its
 *   room (any other mode), and its alpha is reset for the next error;
 * - a story's progress bar in StoryActivity (ended or cancelled): the next story is shown and its
 *   bar started; past the last story, animateProgress dismisses the sheet.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.StoryActivity;
import am.ardshin.mobile.modern.ui.view.XErrorInline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class StoryAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final XErrorInline view;
    public final StoryActivity story;

    public StoryAnimatorListener(int mode, XErrorInline view) {
        this.mode = mode;
        this.view = view;
        this.story = null;
    }

    public StoryAnimatorListener(StoryActivity story, int index) {
        this.mode = index;
        this.view = null;
        this.story = story;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (story != null) {
            story.setMCurrentPosition(mode + 1);
            if (story.getMCurrentPosition() <= story.getMMaxPosition()) {
                story.getBinding().storyPager.setCurrentItem(story.getMCurrentPosition());
                story.updateButtonState();
            }
            story.animateProgress(story.getMCurrentPosition());
            return;
        }
        view.setVisibility(mode == 0 ? View.GONE : View.INVISIBLE);
        view.setAlpha(1.0f);
    }
}
