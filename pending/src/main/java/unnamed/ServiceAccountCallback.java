/*
 * Routes single-argument callbacks to one fragment, with kind choosing the handler. Kind 0 passes
 * a selected index, kind 1 passes a loaded service document, and any other value passes a loading
 * flag. Each argument is cast to the type its handler expects, so a callback built with the wrong
 * kind fails with ClassCastException. The handler's return value becomes the callback result.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceAnotherBankAccount;

public final class ServiceAccountCallback implements Callback2 {
    public final int kind;
    public final FragmentServiceAnotherBankAccount fragment;

    public ServiceAccountCallback(FragmentServiceAnotherBankAccount fragmentServiceAnotherBankAccount, int i) {
        this.kind = i;
        this.fragment = fragmentServiceAnotherBankAccount;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentServiceAnotherBankAccount fragmentServiceAnotherBankAccount = this.fragment;
        switch (i) {
            case 0:
                return FragmentServiceAnotherBankAccount.onIndexSelected(fragmentServiceAnotherBankAccount, (Integer) obj);
            case 1:
                return FragmentServiceAnotherBankAccount.onServiceDocLoaded(fragmentServiceAnotherBankAccount, (ServiceDocResponse) obj);
            default:
                return FragmentServiceAnotherBankAccount.onLoadingChanged(fragmentServiceAnotherBankAccount, (Boolean) obj);
        }
    }
}
