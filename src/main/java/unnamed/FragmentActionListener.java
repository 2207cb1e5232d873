/*
 * The travel-insurance setup screen's actions, one instance a kind: 0 goes back, 1 rechecks the
 * submit button, 2 to 4 and 8 open the pick lists of the fixed tariff, country, zone and traveler
 * count, 11 and 12 switch between the date-range type (1) and the fixed-tariff type (2), and 13
 * and 14 select the tab of the type already chosen.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet;
import am.ardshin.mobile.modern.util.XTimer;

import android.view.View;

import java.util.ArrayList;

/**
 * The class serves four callback interfaces, and each of the four callbacks ends in run(), so the
 * interface that fires makes no difference and only kind decides the action.
 */
public final class FragmentActionListener implements ActionCallbacks, TabSelectionListener, BodyClickCallback, XTimer.TimerHandlerInterface {
    public final FragmentServiceInsuranceTravelSet fragment;
    /**
     * Fixed at construction; any value without its own case, such as 5, 6, 7, 9 or 10, falls to
     * the default and clicks the start tab.
     */
    public final int kind;

    public FragmentActionListener(FragmentServiceInsuranceTravelSet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onBackPressed() {
        run();
    }

    @Override
    public final void click() {
        run();
    }

    @Override
    public final void reload() {
        run();
    }

    @Override
    public final void complete() {
        run();
    }

    /**
     * The fragment is read into a local once, and the pick listeners of cases 4 and 8 capture it;
     * every case returns, and only the default reaches the end.
     */
    private void run() {
        FragmentServiceInsuranceTravelSet fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                fragment.updateSubmitEnabled();
                return;
            case 2:
                // the fixed tariffs, built when the tariffs arrive
                fragment.startDateHolder = new DialogBuilder(fragment.requireContext(), false).build(fragment.startDateRowHolder);
                fragment.startDateHolder.show();
                return;
            case 3:
                fragment.countryHolder = new DialogBuilder(fragment.requireContext(), false).build(fragment.countryAdapter);
                fragment.countryHolder.show();
                return;
            case 4: {
                // zone "1" is sent as ZONA1, any other as ZONA2
                ArrayList<TextTypeModel> zones = new ArrayList<>();
                zones.add(model("1", fragment.getString(am.ardshin.mobile.modern.R.string.travel_zone_1)));
                zones.add(model("2", fragment.getString(am.ardshin.mobile.modern.R.string.travel_zone_2)));
                // The zone list and its dialog are rebuilt on every tap. The listener reads
                // endDateHolder only when a zone is picked, and by then the field holds this
                // list's dialog, set just below, so picking a zone closes it.
                fragment.zoneHolder = new TextTypeAdapter(fragment.requireContext(), zones, true);
                fragment.zoneHolder.setListener(model -> {
                    if (fragment.endDateHolder != null) fragment.endDateHolder.dismiss();
                    // The zone id, "1" or "2", is stored in the view model before the card text is
                    // updated and before the amount and the submit state are recomputed.
                    fragment.getViewModel().setSelectedZone(model.getId());
                    fragment.binding.zoneCard.setText(model.getText());
                    fragment.updateTariffAmount();
                    fragment.updateSubmitEnabled();
                });
                fragment.endDateHolder = new DialogBuilder(fragment.requireContext(), false).build(fragment.zoneHolder);
                fragment.endDateHolder.show();
                return;
            }
            case 8: {
                // the travelers screen takes up to four travelers
                ArrayList<TextTypeModel> numbers = new ArrayList<>();
                // Each id and its text are the same digit, so a pick stores "1" through "4" as the
                // travelers number and shows that same digit.
                for (int i = 1; i <= 4; i++) numbers.add(model(String.valueOf(i), String.valueOf(i)));
                fragment.endDateRowHolder = new TextTypeAdapter(fragment.requireContext(), numbers, true);
                // As with zones, travelersHolder is read only when a number is picked, after it
                // has been set to this list's dialog just below.
                fragment.endDateRowHolder.setListener(model -> {
                    if (fragment.travelersHolder != null) fragment.travelersHolder.dismiss();
                    fragment.getViewModel().setSelectedTravelersNumber(model.getId());
                    fragment.binding.travelersInput.setText(model.getText());
                    fragment.updateTariffAmount();
                    fragment.updateSubmitEnabled();
                });
                fragment.travelersHolder = new DialogBuilder(fragment.requireContext(), false).build(fragment.endDateRowHolder);
                fragment.travelersHolder.show();
                return;
            }
            case 11:
                selectType(fragment, 1);
                return;
            case 12:
                selectType(fragment, 2);
                return;
            case 13:
                // Kind 13 clicks the end tab; the default, kind 14 or any unlisted kind, clicks
                // the start tab.
                fragment.binding.tabs.clickTabEnd();
                return;
            default:
                fragment.binding.tabs.clickTabStart();
        }
    }

    /**
     * Type 1 prices by the picked dates, type 2 by the fixed tariff, so each shows only its own
     * fields.
     */
    private static void selectType(FragmentServiceInsuranceTravelSet fragment, int type) {
        // The type is stored in the view model first, and the amount and the submit state are
        // recomputed only at the end of this method.
        fragment.getViewModel().setSelectedType(type);
        // Example: type 2 sets the six date views to GONE and startDateCard to VISIBLE; type 1
        // does the reverse.
        int dates = type == 1 ? View.VISIBLE : View.GONE;
        fragment.binding.startDateRow.setVisibility(dates);
        fragment.binding.endDateRow.setVisibility(dates);
        fragment.binding.startDateText.setVisibility(dates);
        fragment.binding.endDateText.setVisibility(dates);
        fragment.binding.startDateIcon.setVisibility(dates);
        fragment.binding.endDateIcon.setVisibility(dates);
        fragment.binding.startDateCard.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        fragment.updateTariffAmount();
        fragment.updateSubmitEnabled();
    }

    /**
     * Builds a list entry with no icon; the listeners store the id in the view model and show the
     * text in the field.
     */
    private static TextTypeModel model(String id, String text) {
        TextTypeModel model = new TextTypeModel();
        model.setId(id);
        model.setIcon(null);
        model.setText(text);
        return model;
    }
}
