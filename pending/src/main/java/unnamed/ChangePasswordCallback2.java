/*
 * Adapts one Function1 to several static handlers on ChangePasswordActivity. The caseId fixed at
 * construction picks the handler, the argument is cast to the type that handler expects, and the
 * handler's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity;

import android.location.Location;

public final class ChangePasswordCallback2 implements Function1 {
    public final ChangePasswordActivity activity;
    /**
     * Chosen by the creator, it must match the type of every value later passed to invoke.
     */
    public final int caseId;

    public ChangePasswordCallback2(ChangePasswordActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        ChangePasswordActivity activity = this.activity;
        switch (caseId) {
            case 0:
                return ChangePasswordActivity.onLoadingChanged(activity, (Boolean) obj);
            case 1:
                return ChangePasswordActivity.onFraudNoResponse(activity, (SendSMSResponse) obj);
            case 2:
                return ChangePasswordActivity.onChangePasswordResponse(activity, (LoginResponse) obj);
            case 3:
                return ChangePasswordActivity.onSmsLoginResponse(activity, (LoginResponse) obj);
            case 4:
                return ChangePasswordActivity.onQrLoginResponse(activity, (LoginResponse) obj);
            // Any caseId outside 0 to 4, negative ones included, lands here, so the argument must
            // be a Location or the cast throws ClassCastException.
            default:
                return ChangePasswordActivity.onLocationReceived(activity, (Location) obj);
        }
    }
}
