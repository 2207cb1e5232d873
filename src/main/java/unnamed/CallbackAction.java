/*
 * Forwards a timer end, a change or a back press to a screen's static handler; kind picks the
 * screen: the greeting delay of FragmentHelloLight (13), the consent check box of
 * FragmentMasterContract (20) and the back press of FragmentMasterContractSuccess (21).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.hello.FragmentHelloLight;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContractSuccess;
import am.ardshin.mobile.modern.util.XTimer;

public final class CallbackAction implements XTimer.TimerHandlerInterface, ChangeListener, ActionCallbacks {
    public final Object target;
    public final int kind;

    public CallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void dispatch() {
        switch (kind) {
            case 13:
                FragmentHelloLight.onGreetingDelayElapsed((FragmentHelloLight) target);
                return;
            case 20:
                FragmentMasterContract.onConsentChanged((FragmentMasterContract) target);
                return;
            default:
                FragmentMasterContractSuccess.onHeaderBackPressed((FragmentMasterContractSuccess) target);
        }
    }

    @Override
    public void complete() {
        dispatch();
    }

    @Override
    public void onChange() {
        dispatch();
    }

    @Override
    public void onBackPressed() {
        dispatch();
    }
}
