/*
 * Routes check changes from a CompoundButton to one of two static handlers on
 * FragmentServiceCommunalSearch. The handler is chosen by the kind given at construction, so one
 * class serves both toggles, and each instance carries the fragment it reports to. The button and
 * its new state are passed through unchanged.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;

import android.widget.CompoundButton;

public final class SearchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final FragmentServiceCommunalSearch frag;

    public SearchCheckListener(final FragmentServiceCommunalSearch frag, final int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean z) {
        int i = this.kind;
        FragmentServiceCommunalSearch fragmentServiceCommunalSearch = this.frag;
        // Kind 0 goes to the code handler; every other value, not only 1, goes to the phone
        // handler.
        switch (i) {
            case 0:
                FragmentServiceCommunalSearch.onCodeCheckedChanged(fragmentServiceCommunalSearch, compoundButton, z);
                return;
            default:
                FragmentServiceCommunalSearch.onPhoneCheckedChanged(fragmentServiceCommunalSearch, compoundButton, z);
                return;
        }
    }
}
