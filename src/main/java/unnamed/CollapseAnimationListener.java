/*
 * Drives a height-collapse animation on a dashboard card: each frame applies the animator's
 * integer value as the card's layout height. When the height reaches 0, it hides the pre-approved
 * loan layout. If the adapter has a click listener, it also marks the loan offer unavailable in
 * the FragmentDashboard view model and drops the first entry of its item list.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public final class CollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final CardView $card;
   public final PreapprovedLoanViewHolder $binding;
   public final ProductListAdapter $this_adaptMethodGetStarted;

   public CollapseAnimationListener(CardView $card, PreapprovedLoanViewHolder $binding, ProductListAdapter $this_adaptMethodGetStarted) {
      super();
      this.$card = $card;
      this.$binding = $binding;
      this.$this_adaptMethodGetStarted = $this_adaptMethodGetStarted;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator it) {
      Object animatedValue = it.getAnimatedValue();
      // The animator must produce Integer values; any other type throws ClassCastException.
      int v = (Integer) animatedValue;
      CardView card = this.$card;
      ViewGroup.LayoutParams lp = card.getLayoutParams();
      lp.height = v;
      // The layout params are set again so that the changed height takes effect in the next layout
      // pass.
      card.setLayoutParams(lp);
      // once fully collapsed, the pre-approved loan item is removed
      if (v == 0) {
         ExtensionsKt.makeGone(this.$binding.preApprovedLoanLayout);
         DashboardClickHolder holder = this.$this_adaptMethodGetStarted.clickListener;
         if (holder != null) {
            // holder.target must be the FragmentDashboard; the entry at index 0 is removed
            // unconditionally, so the loan item is expected at the head of items.
            FragmentDashboard dashboard = (FragmentDashboard) holder.target;
            dashboard.getMViewModel().setPreApprovedLoanAvailable(false);
            dashboard.getMViewModel().getItems().remove(0);
         }
      }
   }
}
