/*
 * Routes callbacks from many listener interfaces to static handlers on FragmentServices, so one
 * object can serve as many kinds of listener. The kind code set in the constructor picks the
 * handler when one callback serves several uses. Callbacks with only one target ignore kind. Every
 * handler receives the same services instance.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices;
import am.ardshin.mobile.modern.util.XTimer;

public final class FragmentServicesDispatcher implements ActionCallbacks, Clickable2, CompletionListener, ChangeListener, XTimer.TimerHandlerInterface, IntCallback, TextTypeListener, Clickable, ClickListener4 {
    public final int kind;
    public final FragmentServices services;

    public FragmentServicesDispatcher(FragmentServices services, int kind) {
        this.kind = kind;
        this.services = services;
    }

    @Override
    public void onTimeout() {
        FragmentServices.onCreateTemplateClicked(this.services);
    }

    @Override
    public void onEvent(int i) {
        FragmentServices.onServiceIdSelected(this.services, i);
    }

    @Override
    public void onTextTypeChanged(TextTypeModel textType) {
        // Only kind 11 goes to the garbage-type handler, and every other kind goes to the
        // insurance-type handler.
        switch(this.kind) {
            case 11:
                FragmentServices.onGarbageTypeChosen(this.services, textType);
                break;
            default:
                FragmentServices.onInsuranceTypeChosen(this.services, textType);
        }
    }

    @Override
    public void click() {
        // Kinds 1, 2, 12, 13, 16 and 18 each map to their own handler. Any other value, such as 0
        // or 5, opens the templates tab, so adding a kind without a case here silently runs that
        // default.
        switch(this.kind) {
            case 1:
                FragmentServices.onPaymentTabRestored(this.services);
                break;
            case 2:
                FragmentServices.onTransferTabRestored(this.services);
                break;
            case 12:
                FragmentServices.selectPhoneTransferService(this.services);
                break;
            case 13:
                FragmentServices.openArcaPaySettings(this.services);
                break;
            case 16:
                FragmentServices.onPaymentTabClicked(this.services);
                break;
            case 18:
                FragmentServices.onTransferTabClicked(this.services);
                break;
            default:
                FragmentServices.onTemplatesTabClicked(this.services);
        }
    }

    @Override
    public void complete() {
        // Kind 5 goes to the start tab and kind 6 refreshes the tab state. Every other kind
        // collapses the tabs.
        switch(this.kind) {
            case 5:
                FragmentServices.onStartTabClicked(this.services);
                break;
            case 6:
                FragmentServices.refreshTabsState(this.services);
                break;
            default:
                FragmentServices.collapseTabs(this.services);
        }
    }

    public void onTextEntered(String text) {
        // Kind 15 selects a grid item and any other kind selects a service item. Both handlers get
        // the entered text unchanged.
        switch(this.kind) {
            case 15:
                FragmentServices.onGridItemSelected(this.services, text);
                break;
            default:
                FragmentServices.onServiceItemSelected(this.services, text);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentServices.onBackPressedClicked(this.services);
    }

    @Override
    public void onChange() {
        FragmentServices.onSearchTextChanged(this.services);
    }
}
