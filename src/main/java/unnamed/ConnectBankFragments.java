/*
 * Builds FragmentConnectWithBank for a view type: "1" the bank's contacts, "2" the message form.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentConnectWithBank;

public final class ConnectBankFragments {

    private ConnectBankFragments() {
    }

    public static FragmentConnectWithBank newInstance(String viewType) {
        return FragmentConnectWithBank.newInstance(viewType);
    }
}
