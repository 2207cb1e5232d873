/*
 * Function1 callback that sends its argument to one of three static FragmentWelcome handlers, chosen by
 * the type set at construction, and returns that handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentWelcome;

public final class WelcomeResultHandler implements Function1 {

    public final int            type;
    public final FragmentWelcome welcome;

    public WelcomeResultHandler(FragmentWelcome welcome, int type) {
        this.type = type;
        this.welcome = welcome;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return FragmentWelcome.handleLoginResponse(welcome, (LoginResponse) o);
            case 1:
                return FragmentWelcome.handleBiometricResponse(welcome, (LoginResponse) o);
            // Every type other than 0 or 1 expects a Boolean, so a LoginResponse passed here
            // throws ClassCastException.
            default:
                return FragmentWelcome.clearPassCodeSettings(welcome, (Boolean) o);
        }
    }
}
