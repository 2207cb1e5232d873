/*
 * Serves several observers of a FragmentChangeCardLimit with one callback class, choosing one of
 * three static handlers by kind and returning that handler's result.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.card.CardChangeLimitResponse;
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardLimit;

public final class CardLimitCallback implements Callback2 {
    public final int kind;
    public final FragmentChangeCardLimit fragment;

    public CardLimitCallback(FragmentChangeCardLimit fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object e) {
        int i = this.kind;
        FragmentChangeCardLimit fragmentChangeCardLimit = this.fragment;
        // Kind 0 expects a CardInfoResponse, kind 1 a Boolean loading flag, and any other kind a
        // CardChangeLimitResponse. An argument of the wrong type for the kind throws
        // ClassCastException.
        switch (i) {
            case 0:
                return FragmentChangeCardLimit.handleLimitData(fragmentChangeCardLimit, (CardInfoResponse) e);
            case 1:
                return FragmentChangeCardLimit.showLoadingDialog(fragmentChangeCardLimit, (Boolean) e);
            default:
                CardChangeLimitResponse cardChangeLimitResponse = (CardChangeLimitResponse) e;
                return FragmentChangeCardLimit.changeResponseHandler(fragmentChangeCardLimit, (CardChangeLimitResponse) cardChangeLimitResponse);
        }
    }
}
