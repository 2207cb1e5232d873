/*
 * Slides the XTabs back indicator by copying each animated value into the X translation of the
 * tabBack view on every animation frame.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTabs;

import android.animation.ValueAnimator;
import android.view.View;

public final class XTabsTranslationListener implements ValueAnimator.AnimatorUpdateListener {

  public final int mode;
  public final XTabs tabs;

  public XTabsTranslationListener(XTabs tabs, int mode) {
    this.mode = mode;
    this.tabs = tabs;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // Every mode runs the same steps; the mode value only selects the branch.
    switch (this.mode) {
      case 0:
        XTabs tabs = this.tabs;
        int i = XTabs.DEFAULT_INT;
        animator.getClass();
        View view = tabs.tabBack;
        Object animatedValue = animator.getAnimatedValue();
        // getClass() throws NullPointerException when the animated value is null, so the failure
        // happens before the cast.
        animatedValue.getClass();
        // The animator must produce Float values; any other type fails here with
        // ClassCastException.
        view.setTranslationX((Float) animatedValue);
        return;
      default:
        XTabs tabs2 = this.tabs;
        int i2 = XTabs.DEFAULT_INT;
        animator.getClass();
        View view2 = tabs2.tabBack;
        Object animatedValue2 = animator.getAnimatedValue();
        animatedValue2.getClass();
        view2.setTranslationX((Float) animatedValue2);
        return;
    }
  }
}
