/*
 * Animator listener with two behaviours picked by the constructor used. Variant 1 restores the
 * view's alpha to 1 on cancel and, at the end, detaches from the animator, passes the holder to
 * owner.c, removes it from owner.o and calls owner.i. Variant 0 leaves cancel to the base adapter
 * and, at the end, also restores alpha before the same owner calls, removing the holder from
 * owner.q.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Cleans up after an item animation ends or is cancelled.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerView.ViewHolder viewHolder;
    public final io0 owner;
    public final ViewPropertyAnimator animator;
    public final View itemView;
    
    public final int variant;
    
    /**
     * The two constructors differ only in the order of the view and animator arguments and in the
     * variant they set, so swapping that order changes the behaviour.
     */
    public ViewAnimatorListener(io0 owner, RecyclerView.ViewHolder viewHolder, View view, ViewPropertyAnimator animator) {
        this.variant = 1;
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.itemView = view;
        this.animator = animator;
    }
    
    public ViewAnimatorListener(io0 owner, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimator animator, View itemView) {
        this.variant = 0;
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Nothing to do when the animation starts.
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        int i = variant;
        switch (i) {
            case 1:
                // Restores full opacity right away on cancel; the end callback still does the
                // owner cleanup.
                itemView.setAlpha(1);
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = variant;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        io0 owner = this.owner;
        ViewPropertyAnimator animator = this.animator;
        switch (i) {
            case 1:
                // Clearing the animator's listener first keeps this object from being called again
                // through it before the owner callbacks run.
                animator.setListener(null);
                owner.c(viewHolder);
                owner.o.remove(viewHolder);
                owner.i();
                break;
            default:
                animator.setListener(null);
                itemView.setAlpha(1);
                owner.c(viewHolder);
                // Variant 0 removes from owner.q, variant 1 from owner.o, so each variant must be
                // created for the matching list.
                owner.q.remove(viewHolder);
                owner.i();
        }
    }
}
