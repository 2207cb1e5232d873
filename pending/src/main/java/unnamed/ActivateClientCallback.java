/*
 * Routes each result of the client-activation flow to a static FragmentActivateClient handler
 * chosen by kind: 0 goes to the activation response handler, 1 to the pass-code response handler,
 * 2 to the biometric-data response handler, and any other kind to the loading-state handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.user.ActivateUserResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentActivateClient;

public final class ActivateClientCallback implements Function1 {
    public final int kind;
    public final FragmentActivateClient client;

    public ActivateClientCallback(FragmentActivateClient fragmentActivateClient, int i) {
        this.kind = i;
        this.client = fragmentActivateClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FragmentActivateClient.onActivateResponse(this.client, (ActivateUserResponse) obj);
            case 1:
                return FragmentActivateClient.onSetPassCodeResponse(this.client, (LoginResponse) obj);
            case 2:
                return FragmentActivateClient.onSetBiometricDataResponse(this.client, (LoginResponse) obj);
            default:
                return FragmentActivateClient.onLoadingChanged(this.client, (Boolean) obj);
        }
    }
}
