// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (its constructors are package-private): wraps the one Hilt builds.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentContextWrapper extends ContextWrapper {
    /**
     * This object is not Hilt's type; Hilt's wrapper is its base context.
     */
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
