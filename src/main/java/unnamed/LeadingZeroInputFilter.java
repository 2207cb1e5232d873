/*
 * Rejects text inserted at the start of a field when the fragment's mIsArmenian flag is set and
 * StringsKt.startsWith matches the text against "0".
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class LeadingZeroInputFilter implements InputFilter {

    public final FragmentServiceTransferByPhone fragment;

    public LeadingZeroInputFilter(FragmentServiceTransferByPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!this.fragment.mIsArmenian || dstart != 0 || source == null || !StringsKt.startsWith(source, "0", false)) {
            return null;
        }
        // Returning an empty string drops the insertion; the null above keeps it as typed.
        return "";
    }
}
