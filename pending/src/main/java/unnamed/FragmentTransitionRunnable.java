/*
 * For action 0, starts the fragment's postponed enter transition. For any other action, calls
 * callStartTransitionListener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final int action;
    public final Fragment fragment;

    public FragmentTransitionRunnable(Fragment fr, int action) {
        this.action = action;
        this.fragment = fr;
    }

    @Override
    public final void run() {
        // Every nonzero action takes the same default path.
        switch (action) {
            case 0:
                fragment.startPostponedEnterTransition();
                break;
            default:
                fragment.callStartTransitionListener(false);
                break;
        }
    }
}
