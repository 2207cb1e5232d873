/*
 * Wraps one of two static handlers on a suggestions fragment as a one-argument function, with kind
 * choosing the loading-flag handler or the topics-response handler.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentSuggestions;

public final class SuggestionsCallback implements OneArgFunction {
    public final FragmentSuggestions suggestions;
    public final int kind;

    public SuggestionsCallback(FragmentSuggestions fragmentSuggestions, int i) {
        this.kind = i;
        this.suggestions = fragmentSuggestions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 casts the argument to the response type, so a wrong argument type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return FragmentSuggestions.onLoadingChanged(this.suggestions, (Boolean) obj);
            default:
                return FragmentSuggestions.onTopicsResponse(this.suggestions, (MobileServiceResponse) obj);
        }
    }
}
