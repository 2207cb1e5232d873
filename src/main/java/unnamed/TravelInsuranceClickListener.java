/*
 * Handles three kinds of click on the travel-insurance setup screen, chosen by mode: 0 opens the
 * start-date picker, 1 opens the end-date picker, and any other value copies the view model's
 * selections into the fragment's TravelInsuranceRequest and moves on to the travelers screen.
 * Every branch reads and writes state owned by the fragment, such as dateTarget, the two calendars
 * and dialogs, request, premium and travelDays, and keeps none of its own. The pickers are rebuilt
 * on every click from the current startCalendar or endCalendar. The fragment is passed as each
 * dialog's date listener, so picked dates flow back through it.
 */
package unnamed;

import androidx.core.os.BundleKt;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.insurance.Tariff;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelTravelers;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.XDate;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import kotlin.text.StringsKt;

public final class TravelInsuranceClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 open date pickers, and every other value submits the
     * form.
     */
    public final int mode;
    public final FragmentServiceInsuranceTravelSet fragment;

    public TravelInsuranceClickListener(FragmentServiceInsuranceTravelSet fragmentServiceInsuranceTravelSet, int n) {
        this.mode = n;
        this.fragment = fragmentServiceInsuranceTravelSet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FragmentServiceInsuranceTravelSet fragmentServiceInsuranceTravelSet = this.fragment;
                // Set before the dialog is built. When the fragment, as the dialog's listener,
                // receives the picked date, dateTarget 1 marks it as the start date and 2 marks it
                // as the end date.
                fragmentServiceInsuranceTravelSet.dateTarget = 1;
                // The start date can be picked from tomorrow on
                Calendar calendar = Calendar.getInstance();
                calendar.add(5, 1);
                Context context = fragmentServiceInsuranceTravelSet.requireContext();
                DTM dtm = DTM.INSTANCE;
                Context styleContext = fragmentServiceInsuranceTravelSet.requireContext();
                // The dialog opens on the date held in startCalendar. The fragment's field gets a
                // new dialog on every click, replacing any earlier one.
                fragmentServiceInsuranceTravelSet.startDatePicker = new DatePickerDialog(context, dtm.getStyleResource(styleContext, "MaterialCalendarCustomStyle"), fragmentServiceInsuranceTravelSet, fragmentServiceInsuranceTravelSet.startCalendar.get(1), fragmentServiceInsuranceTravelSet.startCalendar.get(2), fragmentServiceInsuranceTravelSet.startCalendar.get(5));
                DatePickerDialog datePickerDialog = fragmentServiceInsuranceTravelSet.startDatePicker;
                DatePicker datePicker = datePickerDialog.getDatePicker();
                if (datePicker != null) {
                    // If today is the 10th, calendar holds the 11th, so no day up to the 10th can
                    // be chosen.
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }
                if ((datePickerDialog = fragmentServiceInsuranceTravelSet.startDatePicker) != null) {
                    datePickerDialog.show();
                }
                return;
            }
            case 1: {
                FragmentServiceInsuranceTravelSet fragmentServiceInsuranceTravelSet = this.fragment;
                fragmentServiceInsuranceTravelSet.dateTarget = 2;
                // The end date lies at least two days after the start date and before a year from today
                Calendar calendar = Calendar.getInstance();
                // The minimum comes from startCalendar, not from today, so this bound moves
                // whenever the start date changes.
                calendar.setTimeInMillis(fragmentServiceInsuranceTravelSet.startCalendar.getTimeInMillis());
                Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.add(1, 1);
                maxCalendar.add(5, -1);
                // Example: a start on the 10th gives an earliest end on the 12th. If today is 5
                // March, the latest end is 4 March of the next year.
                calendar.add(5, 2);
                Context context = fragmentServiceInsuranceTravelSet.requireContext();
                DTM dtm = DTM.INSTANCE;
                Context styleContext = fragmentServiceInsuranceTravelSet.requireContext();
                fragmentServiceInsuranceTravelSet.endDatePicker = new DatePickerDialog(context, dtm.getStyleResource(styleContext, "MaterialCalendarCustomStyle"), fragmentServiceInsuranceTravelSet, fragmentServiceInsuranceTravelSet.endCalendar.get(1), fragmentServiceInsuranceTravelSet.endCalendar.get(2), fragmentServiceInsuranceTravelSet.endCalendar.get(5));
                DatePickerDialog datePickerDialog = fragmentServiceInsuranceTravelSet.endDatePicker;
                DatePicker datePicker = datePickerDialog.getDatePicker();
                if (datePicker != null) {
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }
                if ((datePickerDialog = fragmentServiceInsuranceTravelSet.endDatePicker) != null) {
                    DatePicker maxDatePicker = datePickerDialog.getDatePicker();
                    if (maxDatePicker != null) {
                        maxDatePicker.setMaxDate(maxCalendar.getTimeInMillis());
                    }
                }
                if ((datePickerDialog = fragmentServiceInsuranceTravelSet.endDatePicker) != null) {
                    datePickerDialog.show();
                }
                return;
            }
            default:
        }
        // Reached for every mode other than 0 and 1. It fills the shared request from the view
        // model one setter at a time, then opens the travelers screen.
        FragmentServiceInsuranceTravelSet fragmentServiceInsuranceTravelSet = this.fragment;
        TravelInsuranceRequest travelInsuranceRequest = fragmentServiceInsuranceTravelSet.request;
        travelInsuranceRequest.setCountryModel(fragmentServiceInsuranceTravelSet.getViewModel().getSelectedCountry());
        // Type 1 keeps the user's own dates. The label is the start date, " - ", the end date, ",
        // ", the day count from XDate.getCountOfDays, a space and a string resource, for example
        // "start - end, 14 " followed by the resource text.
        if (fragmentServiceInsuranceTravelSet.getViewModel().getSelectedType() == 1) {
            travelInsuranceRequest.setDateStr(fragmentServiceInsuranceTravelSet.getViewModel().getStartDate() + " - " + fragmentServiceInsuranceTravelSet.getViewModel().getEndDate() + ", " + XDate.INSTANCE.getCountOfDays(fragmentServiceInsuranceTravelSet.getViewModel().getStartDate(), fragmentServiceInsuranceTravelSet.getViewModel().getEndDate()) + " " + fragmentServiceInsuranceTravelSet.getString(R.string.on_click_1f6));
        } else {
            // Any other type ignores the picked dates. The view model is reset to run from
            // tomorrow to the date a year later, and the label depends on the tariff.
            XDate xDate = XDate.INSTANCE;
            String tomorrow = xDate.getTomorrow();
            String yearAfter = xDate.getTodayYearAfter();
            fragmentServiceInsuranceTravelSet.getViewModel().setStartDate(tomorrow);
            fragmentServiceInsuranceTravelSet.getViewModel().setEndDate(yearAfter);
            String selectedTariff = fragmentServiceInsuranceTravelSet.getViewModel().getSelectedTariff();
            if (selectedTariff != null) {
                String dateStr = "";
                String daysLabel;
                // The hashCode switch only preselects a case, and each case checks again with
                // equals. A different string with a colliding hash therefore leaves dateStr empty.
                // Only "90", "30" and "8" produce a label; for "90" it is tomorrow, " - ", the
                // year-after date, ", 90 " and the resource text.
                switch (selectedTariff.hashCode()) {
                    case 1815: {
                        if (!selectedTariff.equals("90")) break;
                        daysLabel = fragmentServiceInsuranceTravelSet.getString(R.string.on_click_1f6);
                        dateStr = ", 90 ";
                        dateStr = ExceptionFactory.concat(tomorrow, " - ", yearAfter, dateStr, daysLabel);
                        break;
                    }
                    case 1629: {
                        if (!selectedTariff.equals("30")) break;
                        daysLabel = fragmentServiceInsuranceTravelSet.getString(R.string.on_click_1f6);
                        dateStr = ", 30 ";
                        dateStr = ExceptionFactory.concat(tomorrow, " - ", yearAfter, dateStr, daysLabel);
                        break;
                    }
                    case 56: {
                        if (!selectedTariff.equals("8")) break;
                        daysLabel = fragmentServiceInsuranceTravelSet.getString(R.string.on_click_1f6);
                        dateStr = ", 8 ";
                        dateStr = ExceptionFactory.concat(tomorrow, " - ", yearAfter, dateStr, daysLabel);
                        break;
                    }
                }
                travelInsuranceRequest.setDateStr(dateStr);
            } else {
                // With no tariff selected, the request carries an empty date label.
                travelInsuranceRequest.setDateStr("");
            }
        }
        Country selectedCountry = fragmentServiceInsuranceTravelSet.getViewModel().getSelectedCountry();
        // A null country in the view model gives a null country field instead of an exception.
        travelInsuranceRequest.setCountry(selectedCountry != null ? selectedCountry.getCountry() : null);
        travelInsuranceRequest.setStartDate(fragmentServiceInsuranceTravelSet.getViewModel().getStartDate());
        travelInsuranceRequest.setEndDate(fragmentServiceInsuranceTravelSet.getViewModel().getEndDate());
        // travelDays and premium are read straight from the fragment, so they must already be
        // worked out when this click fires.
        travelInsuranceRequest.setDay(String.valueOf(fragmentServiceInsuranceTravelSet.travelDays));
        Tariff tariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
        // When gy2.b holds for the type and "D", trday becomes the tariff's period start and
        // period end joined by "-". When it holds for "Y", trday gets only the period start. For
        // any other type, trday keeps whatever value the request already had.
        if (gy2.b(tariff != null ? tariff.getType() : null, "D")) {
            Tariff startTariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
            String periodStart = startTariff != null ? startTariff.getPeriodStart() : null;
            Tariff endTariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
            travelInsuranceRequest.setTrday(periodStart + "-" + (endTariff != null ? endTariff.getPeriodEnd() : null));
        } else {
            Tariff typeTariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
            if (gy2.b(typeTariff != null ? typeTariff.getType() : null, "Y")) {
                Tariff periodTariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
                travelInsuranceRequest.setTrday(periodTariff != null ? periodTariff.getPeriodStart() : null);
            }
        }
        Tariff policeTariff = fragmentServiceInsuranceTravelSet.getViewModel().getTariff();
        String policeType = policeTariff != null ? policeTariff.getPoliceType() : null;
        travelInsuranceRequest.setPoliceType(policeType);
        // Every case where gy2.b does not hold for the zone and "1", including no zone, is sent as
        // "ZONA2".
        String zone = gy2.b(fragmentServiceInsuranceTravelSet.getViewModel().getSelectedZone(), "1") ? "ZONA1" : "ZONA2";
        travelInsuranceRequest.setZone(zone);
        String selectedTravelersNumber = fragmentServiceInsuranceTravelSet.getViewModel().getSelectedTravelersNumber();
        Integer travelersNumber;
        int n;
        // A null selection, or one for which qn4.m returns null, gives a travelers count of 0.
        if (selectedTravelersNumber != null && (travelersNumber = StringsKt.toIntOrNull(selectedTravelersNumber)) != null) {
            n = travelersNumber;
        } else {
            n = 0;
        }
        travelInsuranceRequest.setTravelersNumber(n);
        travelInsuranceRequest.setAmount(String.valueOf(fragmentServiceInsuranceTravelSet.premium));
        Fragment travelersFragment = new FragmentServiceInsuranceTravelTravelers();
        // The request object itself goes into the new fragment's arguments under "TRAVEL_REQUEST".
        travelersFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair("TRAVEL_REQUEST", travelInsuranceRequest)));
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentNavigator.
        FragmentActivity activity = fragmentServiceInsuranceTravelSet.requireActivity();
        ((FragmentNavigator) activity).replaceFragment(travelersFragment, "FragmentServiceInsuranceTravelTravelers");
    }
}
