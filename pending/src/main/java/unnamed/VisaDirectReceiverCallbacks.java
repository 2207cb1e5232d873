/*
 * Bridges seven callback interfaces to static handlers on FragmentServiceVisaDirectReceiverInfo,
 * always passing the stored fragment first. Only complete and onChange read the index, so one
 * class can serve many registrations by choosing an index. Every other callback forwards to the
 * same handler whatever the index is.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverInfo;
import am.ardshin.mobile.modern.util.XTimer;

public final class VisaDirectReceiverCallbacks implements ChangeListener, TextTypeListener, XTimer.TimerHandlerInterface, CompleteCallback, ActionCallbacks, StringPairCallback, DataListener {
    public final int index;
    public final FragmentServiceVisaDirectReceiverInfo info;

    public VisaDirectReceiverCallbacks(FragmentServiceVisaDirectReceiverInfo info, int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public void onTextTypeChanged(TextTypeModel textTypeModel) {
        FragmentServiceVisaDirectReceiverInfo.onStateSelected(this.info, textTypeModel);
    }

    @Override
    public void complete() {
        int index = this.index;
        FragmentServiceVisaDirectReceiverInfo info = this.info;
        // Index 2 reloads the saved form data. Every other index, such as 0 or 5, restores the
        // bank selection instead.
        if (index == 2) {
            FragmentServiceVisaDirectReceiverInfo.restoreDataOnLoad(info);
        } else {
            FragmentServiceVisaDirectReceiverInfo.restoreBankSelection(info);
        }
    }

    @Override
    public void accept(String firstValue, String secondValue) {
        // Both strings are forwarded in the same order to submitPayment.
        FragmentServiceVisaDirectReceiverInfo.submitPayment(this.info, firstValue, secondValue);
    }

    @Override
    public void onShowStates() {
        FragmentServiceVisaDirectReceiverInfo.showStatesDialog(this.info);
    }

    @Override
    public void onFilterStates(String query) {
        FragmentServiceVisaDirectReceiverInfo.filterStates(this.info, query);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceVisaDirectReceiverInfo.navigateBack(this.info);
    }

    @Override
    public void onChange() {
        int index = this.index;
        FragmentServiceVisaDirectReceiverInfo info = this.info;
        // Index 0 signals a general form change, and 8, 9 and 10 refresh the first-name, last-name
        // and city hints. Any other value, for example 11, refreshes the address hint.
        switch (index) {
            case 0:
                FragmentServiceVisaDirectReceiverInfo.onFormChanged(info);
                break;
            case 8:
                FragmentServiceVisaDirectReceiverInfo.updateFirstNameHint(info);
                break;
            case 9:
                FragmentServiceVisaDirectReceiverInfo.updateLastNameHint(info);
                break;
            case 10:
                FragmentServiceVisaDirectReceiverInfo.updateCityHint(info);
                break;
            default:
                FragmentServiceVisaDirectReceiverInfo.updateAddressHint(info);
                break;
        }
    }
}
