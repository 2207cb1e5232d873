// Back handling of a screen, by code: 2 asks a fragment that listens for back (true lets the press go on, false keeps it), 5 steps back through the login screens; other screens go back as usual.
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int code;

    public BackPressedCallback(Object owner, int code) {
        super(true);
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void handleOnBackPressed() {
        switch (code) {
            case 2:
                // A page that a later page covers in its container is not asked; the press goes on.
                Fragment page = (Fragment) owner;
                if (page.getParentFragmentManager().findFragmentById(page.getId()) != page || ((BackPressListener2) owner).onBackPressed()) passOn();
                return;
            case 5:
                FragmentManager fm = ((FragmentActivity) owner).getSupportFragmentManager();
                if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
                else ((Activity) owner).finish();
                return;
            default:
                passOn();
        }
    }

    /** Lets the next callback (or the activity) handle this back press. */
    private void passOn() {
        ComponentActivity activity = (ComponentActivity) (owner instanceof Fragment ? ((Fragment) owner).requireActivity() : owner);
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
