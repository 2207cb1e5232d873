/*
 * Runs when the "remind me later" delay of FragmentMasterContract ends: sends the saved setting.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;
import am.ardshin.mobile.modern.util.XTimer;

/**
 * XTimer handler for the master-contract reminder. When the timer completes, it passes the stored
 * fragment and settings request to FragmentMasterContract.onRemindDelayElapsed. complete() never
 * reads kind, so every kind acts the same way.
 */
public final class DeferredAction implements XTimer.TimerHandlerInterface {
    public final int kind;
    public final FragmentMasterContract fragment;
    public final UserSettingsRequest request;

    public DeferredAction(int kind, FragmentMasterContract fragment, UserSettingsRequest request) {
        this.kind = kind;
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void complete() {
        FragmentMasterContract.onRemindDelayElapsed(fragment, request);
    }
}
