/*
 * Dismiss listener of the stories sheet opened from a screen: names the screen through which the
 * service that the story chose is opened (FragmentDashboard.openServiceIfValid).
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDismissListener implements StoryDismissListener {
    public final Fragment fragment;

    public FragmentDismissListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
