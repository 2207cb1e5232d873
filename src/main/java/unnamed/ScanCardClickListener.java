/*
 * Handles two click actions of a card scan fragment, chosen by action. Action 0 fades out the
 * fragment's action button and calls the host's g with 2. Any other value calls g with 1 and then
 * presses back on the activity.
 */
package unnamed;

import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import lens24.ui.ScanCardActivity;

public final class ScanCardClickListener implements View.OnClickListener {
    public final int action;
    public final ScanCardFragment owner;

    public ScanCardClickListener(ScanCardFragment scanCardFragment, int i) {
        this.action = i;
        this.owner = scanCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ScanCardFragment scanCardFragment = this.owner;
        ScanCardHost scanCardHost;
        switch (i) {
            case 0:
                // Disabling the clicked view first turns repeat taps into no-ops. The view is not
                // re-enabled here, and with no host the click only disables it.
                if (view.isEnabled()) {
                    view.setEnabled(false);
                    scanCardHost = scanCardFragment.listener;
                    if (scanCardHost != null) {
                        View view2 = scanCardFragment.actionButton;
                        // The action button fades over 900 ms. beginDelayedTransition captures the
                        // parent before the visibility change, so the change is animated rather
                        // than immediate.
                        Fade fade = new Fade();
                        fade.setDuration(900);
                        fade.addTarget(view2);
                        TransitionManager.beginDelayedTransition((ViewGroup) view2.getParent(), fade);
                        view2.setVisibility(View.GONE);
                        ((ScanCardActivity) scanCardHost).g(2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The back press happens even when there is no host, so getActivity() must be
                // non-null at this point.
                scanCardHost = scanCardFragment.listener;
                if (scanCardHost != null) {
                    ((ScanCardActivity) scanCardHost).g(1);
                }
                scanCardFragment.getActivity().onBackPressed();
                return;
        }
    }
}
