/*
 * Builds the enforcement (DAHK) sheet for a product: the amounts held on it by this bank's and by
 * other banks' enforcement orders.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentDAHK;

import android.os.Bundle;

public final class DahkDialogFactory {

    public static FragmentDAHK newInstance(String dhk, String otherDhk) {
        FragmentDAHK fragment = new FragmentDAHK();
        Bundle args = new Bundle();
        args.putString("DAHK", dhk);
        args.putString("DAHK_OTHER", otherDhk);
        fragment.setArguments(args);
        return fragment;
    }
}
