/*
 * Adapter that forwards several listener interfaces to static handlers on one FragmentCallback, so
 * a single object can be registered for result, text, selection, country, filter and back-press
 * events. Each method passes the stored callback plus its argument. onResult instead starts a
 * ScreenActionCoroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.util.XCountry;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FragmentCallbackAdapter implements TextChangeListener, SelectListener, CountrySelectListener, CompleteCallback, ActionCallbacks {

    public final FragmentCallback callback;

    public FragmentCallbackAdapter(FragmentCallback callback) {
        this.callback = callback;
    }

    public void onResult() {
        FragmentCallback cb = this.callback;
        LifecycleOwner owner = cb.getViewLifecycleOwner();
        ScreenActionCoroutine action = new ScreenActionCoroutine(cb, null, 0);

        // The coroutine is launched in the view lifecycle owner's scope, not the fragment's own;
        // null and 3 are passed through unchanged.
        ResultKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, action, 3);
    }

    @Override
    public void onTextChanged(String text) {
        FragmentCallback.handlePhoneTextChanged(this.callback, text);
    }

    @Override
    public void onSelect() {
        FragmentCallback.handleCountrySelectorClick(this.callback);
    }

    @Override
    public void onCountrySelected(XCountry.CountryModel country) {
        FragmentCallback.handleCountrySelected(this.callback, country);
    }

    @Override
    public void onFilterChanged(String filter) {
        FragmentCallback.handleCountrySearch(this.callback, filter);
    }

    @Override
    public void onBackPressed() {
        FragmentCallback fragmentCallback = this.callback;
        FragmentCallback.navigateBack(fragmentCallback);
    }
}
