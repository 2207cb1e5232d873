/*
 * Adapts four FragmentUserControl result handlers to one single-argument function, selected by an
 * index fixed at construction. The argument is cast to the type the chosen handler expects, so a
 * mismatched result throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserControl;

public final class UserControlCallback implements Function1 {
    public final FragmentUserControl fragment;
    public final int index;

    public UserControlCallback(FragmentUserControl fragmentUserControl, int i) {
        this.index = i;
        this.fragment = fragmentUserControl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        FragmentUserControl fragmentUserControl = this.fragment;
        switch (i) {
            case 0:
                // Index 0 expects a RegistrationSetResponse; 1 a Boolean passcode toggle; 2 a
                // LoginResponse.
                return FragmentUserControl.handleDeleteAccountResponse(fragmentUserControl, (RegistrationSetResponse) obj);
            case 1:
                return FragmentUserControl.onPassCodeToggled(fragmentUserControl, (Boolean) obj);
            case 2:
                return FragmentUserControl.handlePassCodeChangeResponse(fragmentUserControl, (LoginResponse) obj);
            // Any index other than 0–2, negatives included, handles a SendSMSResponse for SMS
            // deactivation.
            default:
                return FragmentUserControl.handleDeactivateSmsResponse(fragmentUserControl, (SendSMSResponse) obj);
        }
    }
}
