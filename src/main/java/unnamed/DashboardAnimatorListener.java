/*
 * Forwards every frame of a ValueAnimator to one of two static FragmentDashboard helpers, passing
 * the held layout params, the dashboard and the animator. Mode 0 calls applyAnimatedHeightUp, and
 * any other value calls applyAnimatedHeight.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class DashboardAnimatorListener implements 
			ValueAnimator.AnimatorUpdateListener 
{
    public final ViewGroup.LayoutParams params;
    public final FragmentDashboard dashboard;
    /**
     * Fixed at construction: 0 chooses the upward helper, and every other value chooses the plain
     * one.
     */
    public final int mode;
    
    public DashboardAnimatorListener(
    		ViewGroup.LayoutParams layoutParams,
    		FragmentDashboard components , 
    		int some
    ) 
    {
        mode = some;
        params = layoutParams;
        dashboard = components;
    }
       
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) 
    {
        switch(mode) {
           case 0:
              FragmentDashboard.applyAnimatedHeightUp(this.params, this.dashboard, animator);	
              return;
              
           default:
              FragmentDashboard.applyAnimatedHeight(this.params, this.dashboard, animator);
              return;
        }
    }
}
