/*
 * Creates a FragmentConnectWithBank whose arguments hold str under the CONNECT_VIEW_TYPE key,
 * built from one oo3 pair by xh0.e.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentConnectWithBank;

public final class ConnectBankFragments {

    public static FragmentConnectWithBank newInstance(String str) {
        FragmentConnectWithBank fragmentConnectWithBank = new FragmentConnectWithBank();

        oo3 pair = new oo3("CONNECT_VIEW_TYPE", str);

        fragmentConnectWithBank.setArguments(xh0.e(pair));

        return fragmentConnectWithBank;
    }

}
