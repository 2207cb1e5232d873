/*
 * Strips every character the fragment rejects from edited text, then refreshes the fragment's
 * submit button. Only afterTextChanged does any work. It rewrites the Editable in place, which
 * fires the watcher again, so a flag cuts that nested call short.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentConnectWithBank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that removes every character the fragment does not allow
 * and then updates the submit button state.
 */
public final class CharacterFilterWatcher implements TextWatcher {

    /**
     * Set only around the replace call. While it is true, a re-entrant call returns before
     * filtering and before the button refresh; the outer call does the refresh afterwards.
     */
    public boolean updating; // Guard to prevent infinite recursion
    public final FragmentConnectWithBank parent;

    public CharacterFilterWatcher(FragmentConnectWithBank fragment) {
        this.parent = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (updating) {
            return; // Avoid recursive invocation
        }

        if (s != null) {
            StringBuilder filteredBuilder = new StringBuilder();
            int length = s.length();

            // Filter each character through the parent's validation logic
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                if (parent.isCharacterAllowed(c)) {
                    filteredBuilder.append(c);
                }
            }

            // Only update if filtering changed the input
            if (!filteredBuilder.toString().equals(s.toString())) {
                updating = true;
                s.replace(0, s.length(), filteredBuilder);
                updating = false;
            }
        }

        // Trigger submit button state update after filtering
        parent.enableSubmitButton();
    }
}
