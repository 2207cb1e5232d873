// Stand-in for androidx.fragment's BackStackRecord (package-private there), as the inlined FragmentManager.commit { } code uses it: p = reordering allowed, e = replace, i = commit; hands on to a FragmentTransaction.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction transaction;
    public boolean p;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public BackStackRecord setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public BackStackRecord e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int i() {
        transaction.setReorderingAllowed(p);
        return transaction.commit();
    }
}
