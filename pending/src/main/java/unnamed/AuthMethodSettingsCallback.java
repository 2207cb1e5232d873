/*
 * Routes callbacks from an auth-method settings screen to static handlers on that fragment,
 * choosing the handler by a numeric id fixed when the callback is built.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentAuthMethodSettings;

public final class AuthMethodSettingsCallback implements StateUpdateCallback, ActionCallbacks {
    public final int callbackId;
    public final FragmentAuthMethodSettings settings;

    public AuthMethodSettingsCallback(FragmentAuthMethodSettings settings, int callbackId) {
        this.callbackId = callbackId;
        this.settings = settings;
    }

    @Override
    public final void onStateUpdated(String code, boolean state) {
        // Id 0 sends the code and state to the SMS handler; any other id, not only 1, goes to the
        // GA handler.
        switch(this.callbackId) {
            case 0: {
                FragmentAuthMethodSettings.onSmsCodeChanged(this.settings, code, state);
                return;
            }
            default: {
                FragmentAuthMethodSettings.onGaCodeChanged(this.settings, code, state);
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses ignore callbackId, so every instance goes to the same handler.
        FragmentAuthMethodSettings.onBackNavigate(this.settings);
    }
}
