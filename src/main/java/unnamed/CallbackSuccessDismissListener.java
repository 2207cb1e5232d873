/*
 * Told when the call-back screen's success dialog has gone away: goes on as the screen's own result
 * handler does (FragmentCallbackAdapter.onResult).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;

public final class CallbackSuccessDismissListener implements ZoneSuccessDismissListener {
    private final FragmentCallback fragment;

    public CallbackSuccessDismissListener(FragmentCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        new FragmentCallbackAdapter(fragment).onResult();
    }
}
