/*
 * One object serves as several listener kinds for a FragmentService. Each callback forwards to a
 * static FragmentService method and passes the fragment along. The type code given at construction
 * chooses what onMessage and click do, while onResult and onRefresh ignore it.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.XMessage;

public final class ServiceCallbacks implements ActionListener, ServiceEvents, Clickable, ClickListener2, DialogListener, XMessage.OnClose, FilterSearchListener {
    public final int type;
    public final FragmentService fragment;

    public ServiceCallbacks(FragmentService fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(String str) {
        switch (this.type) {
            case 1:
                FragmentService.saveTemplateFromQuestion(this.fragment, str);
                return;
            // Any type other than 1 handles the text as a template save name.
            default:
                FragmentService.onTemplateSaveName(this.fragment, str);
                return;
        }
    }

    @Override
    public final void click() {
        switch (this.type) {
            case 2:
                FragmentService.notifyTemplateSaveReady(this.fragment);
                return;
            case 3:
                FragmentService.goToDashboardIfNoListener(this.fragment);
                return;
            case 5:
                FragmentService.onTemplateDeleted(this.fragment);
                return;
            // Every type other than 2, 3 and 5, including 1, asks to confirm deleting the
            // template.
            default:
                FragmentService.confirmDeleteTemplate(this.fragment);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to ActivityResult, so any other object type throws ClassCastException.
        FragmentService.onPinCodeResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onRefresh() {
        FragmentService.showDeleteTemplateFromEdit(this.fragment);
    }
}
