/*
 * The travel-insurance setup screen's observers, one instance a kind: 0 takes the travel tariffs,
 * 1 the countries, 2 the load count and 3 the loading flag. Kinds 0 and 1 each count as one
 * finished load, whether or not they succeeded, so the loader hides after a failure too.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.insurance.Tariff;
import am.ardshin.mobile.modern.data.model.insurance.TariffResponse;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet;
import am.ardshin.mobile.modern.util.XMessage;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is one callback tied to the fragment it holds; invoke casts its argument to the
 * type its kind expects, so an instance registered on the wrong stream fails with
 * ClassCastException on the first non-null value.
 */
public final class FragmentObserver implements Function1<Object, Unit> {
    public final FragmentServiceInsuranceTravelSet fragment;
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other number falls to
     * the default, which reads the value as a Boolean.
     */
    public final int kind;

    public FragmentObserver(FragmentServiceInsuranceTravelSet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        FragmentServiceInsuranceTravelSet fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Counted before the response is checked, so a null or failed response still
                // advances the counter and the early return below cannot skip it.
                countLoad(fragment);
                TariffResponse response = (TariffResponse) value;
                // Success needs the error code to be exactly the string "0" and a non-null list; a
                // null response shows the fallback message because there is no error text to read.
                if (response == null || !"0".equals(response.getErrorCode()) || response.getTariffList() == null) {
                    showError(fragment, response != null ? response.getErrorText() : null);
                    return Unit.INSTANCE;
                }
                // The whole list, every type included, goes to the view model; only the loop below
                // filters.
                fragment.getViewModel().setTariffs(response.getTariffList());
                // The fixed ("Y") tariffs are the choices of the second tab, picked by their
                // period start, which updateTariffAmount matches against.
                ArrayList<TextTypeModel> models = new ArrayList<>();
                for (Tariff tariff : response.getTariffList()) {
                    // For example, tariffs typed Y, Y and M, where the second has no period start,
                    // yield one row, built from the first.
                    if (!"Y".equals(tariff.getType()) || tariff.getPeriodStart() == null) continue;
                    TextTypeModel model = new TextTypeModel();
                    // The id carries the period start, which the click listener hands to
                    // setSelectedTariff.
                    model.setId(tariff.getPeriodStart());
                    model.setIcon(null);
                    model.setText(tariff.getPeriodStart() + " " + fragment.getString(R.string.on_click_1f6));
                    models.add(model);
                }
                // Each tariff response builds a new adapter and listener that replace any earlier
                // ones on the fragment.
                fragment.startDateRowHolder = new TextTypeAdapter(fragment.requireContext(), models, true);
                fragment.startDateRowHolder.setListener(model -> {
                    // startDateHolder is null until a picker dialog exists, hence the check before
                    // dismissing it.
                    if (fragment.startDateHolder != null) fragment.startDateHolder.dismiss();
                    fragment.getViewModel().setSelectedTariff(model.getId());
                    fragment.binding.startDateCard.setText(model.getText());
                    // The amount is refreshed from the new selection before the submit state is
                    // recomputed.
                    fragment.updateTariffAmount();
                    fragment.updateSubmitEnabled();
                });
                return Unit.INSTANCE;
            }
            case 1: {
                countLoad(fragment);
                CountryResponse response = (CountryResponse) value;
                if (response == null || !"0".equals(response.getErrorCode()) || response.getCountryList() == null) {
                    showError(fragment, response != null ? response.getErrorText() : null);
                    return Unit.INSTANCE;
                }
                // new ArrayList copies the response's list, so adding to or removing from the view
                // model's list leaves the response's own list unchanged.
                fragment.getViewModel().setCountries(new ArrayList<>(response.getCountryList()));
                CountryAdapter adapter = new CountryAdapter(fragment.requireContext(), fragment.getViewModel().getCountriesList(), false, true);
                adapter.setOnItemClick(country -> {
                    if (fragment.countryHolder != null) fragment.countryHolder.dismiss();
                    fragment.getViewModel().setSelectedCountry(country);
                    // The chosen country's name is shown on endDateCard.
                    fragment.binding.endDateCard.setText(country.getName());
                    fragment.updateSubmitEnabled();
                    return Unit.INSTANCE;
                });
                adapter.setOnClearChecked(() -> {
                    // Unchecks every country in the view model's list.
                    for (Country country : fragment.getViewModel().getCountriesList()) country.setChecked(false);
                    return Unit.INSTANCE;
                });
                fragment.countryAdapter = adapter;
                return Unit.INSTANCE;
            }
            case 2: {
                // onViewCreated sets mLoadNumber to 2, so loading ends once both lists are in.
                Integer count = (Integer) value;
                // Unboxing compares the numbers: if the counter runs 1 then 2 against an
                // mLoadNumber of 2, the first value does nothing and the second posts false to
                // isLoading; a null count never matches.
                if (count != null && count == fragment.getMLoadNumber()) {
                    fragment.getViewModel().isLoading().postOnMainThread(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null flag counts as false, so the host is asked to hide the dialog.
                Boolean loading = (Boolean) value;
                FragmentActivity activity = fragment.requireActivity();
                // If the activity is not a LoadingDialogHost, no dialog call is made at all.
                if (activity instanceof LoadingDialogHost) {
                    ((LoadingDialogHost) activity).show(loading != null && loading, fragment.getString(R.string.init_views_199));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Passes count + 1 back to the counter; a null count passes on null instead of starting at 1,
     * so a counter that never held a number stays null.
     */
    private static void countLoad(FragmentServiceInsuranceTravelSet fragment) {
        MainThreadLiveData loadCount = fragment.getMLoadCount();
        Integer count = (Integer) loadCount.d();
        loadCount.i(count != null ? count + 1 : null);
    }

    /**
     * Falls back to a local string resource when the server sent no error text, and passes no
     * close callback.
     */
    private static void showError(FragmentServiceInsuranceTravelSet fragment, String text) {
        fragment.getXMessage().showErrorDialog(fragment.requireContext(),
                text != null ? text : fragment.getString(R.string.set_vehicle_types_476), true, (XMessage.OnClose) null);
    }
}
