/*
 * Serves as one adapter for FragmentUserAccount that implements several callback interfaces and
 * forwards each callback to a static handler on the fragment. Only click and onValue read type;
 * the other callbacks behave the same for every type.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserAccount;

public final class UserAccountListener implements IntCallback, ActionCallbacks, FilterSearchListener, TextTypeListener, ActionListener, Clickable {
    public final int type;
    public final FragmentUserAccount account;

    public UserAccountListener(FragmentUserAccount account, int type) {
        this.type = type;
        this.account = account;
    }

    @Override
    public void onEvent(int i) {
        FragmentUserAccount.onPensionOperationSelected(account, i);
    }

    @Override
    public void onTextChanged(TextTypeModel model) {
        FragmentUserAccount.onUserPicChoice(account, model);
    }

    @Override
    public void click() {
        // Type 8 dismisses the logout dialog, and every other type confirms logout.
        switch (type) {
            case 8:
                FragmentUserAccount.dismissLogoutDialog(account);
                break;
            default:
                FragmentUserAccount.confirmLogout(account);
                break;
        }
    }

    @Override
    public void onValue(Object o) {
        ActivityResult result = null;
        // The cast follows type: 5 expects an ActivityResult carrying the pin result, 6 a Boolean
        // logout result, and any other type an ActivityResult with a picked image. A value of the
        // wrong class throws ClassCastException.
        switch (type) {
            case 5:
                result = (ActivityResult) o;
                FragmentUserAccount.onPinCodeResult(account, result);
                break;
            case 6:
                Boolean b = (Boolean) o;
                FragmentUserAccount.onLogoutResult(account, b);
                break;
            default:
                result = (ActivityResult) o;
                FragmentUserAccount.onImagePicked(account, result);
                break;
        }
    }

    @Override
    public void onRefresh() {
        FragmentUserAccount.onLogoutClicked(account);
    }

    @Override
    public void onBackPressed() {
        FragmentUserAccount.handleBackPress(account);
    }
}
