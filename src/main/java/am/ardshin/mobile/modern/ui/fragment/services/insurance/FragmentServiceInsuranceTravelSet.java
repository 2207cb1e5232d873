/*
 * Builds a travel insurance order: the user picks start and end dates, zone, country and number of
 * travelers, and the premium is derived from the view model's tariff list. Date picks arrive in
 * onDateSet, which updates the two calendars, recomputes travelDays and calls updateTariffAmount.
 * That method writes premium into premiumInput and ends in updateSubmitEnabled, which gates the
 * submit button. Selections and tariffs live in the view model, read through getViewModel.
 * onViewCreated sets the title, registers observers and listeners, and seeds the traveler count
 * with one.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance;

import unnamed.FunctionObserver;
import org.joda.time.Chronology;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.joda.time.field.FieldUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.insurance.Tariff;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSetViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.XDate;
import am.ardshin.mobile.modern.util.XTimer;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.chrono.ISOChronology;

import unnamed.AppDialog;
import unnamed.BindingInflater;
import unnamed.CountryAdapter;
import unnamed.FragmentActionListener;
import unnamed.FragmentObserver;
import unnamed.FragmentServiceInsuranceTravelSetBinding;
import unnamed.FragmentViewModelFactoryLookup;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import unnamed.LazyFactory;
import androidx.lifecycle.ViewModelLazy;
import unnamed.NavBarHost;
import unnamed.TextTypeAdapter;
import unnamed.TravelInsuranceClickListener;
import unnamed.ViewModelStoreProvider;

public final class FragmentServiceInsuranceTravelSet extends FragmentService implements DatePickerDialog.OnDateSetListener {

    /**
     * Every call goes through viewModelLazy, which is built in the constructor.
     */
    public final ServiceInsuranceTravelSetViewModel getViewModel(){
        return (ServiceInsuranceTravelSetViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns before touching premium if zone or traveler count is unset. An unparsable traveler
     * count counts as 0, giving a premium of 0. If no tariff matches, setTariff is not called and
     * the old premium is shown again.
     */
    public final void updateTariffAmount(){
        if (getViewModel().getSelectedZone() == null) return;
        if (getViewModel().getSelectedTravelersNumber() == null) return;
        int selectedTravelersNumber = 0;
        if(getViewModel().getSelectedTravelersNumber() != null){
            Integer r = StringsKt.toIntOrNull(getViewModel().getSelectedTravelersNumber());
            selectedTravelersNumber = r != null ? r : 0;
        }
        if(getViewModel().getSelectedType() == 2){
            // a fixed tariff is picked by its period start; the premium does not depend on the days
            for (Object element : getViewModel().getTariffs()) {
                if (Intrinsics.areEqual(((Tariff)element).getPeriodStart(), getViewModel().getSelectedTariff())) {
                    Tariff v = (Tariff)element;
                    getViewModel().setTariff(v);
                    int n2 = 0;
                    Integer k2 = v.getZona1() != null ? StringsKt.toIntOrNull(v.getZona1()) : null;
                    n2 = k2 != null ? k2 : n2;
                    // Example: zona1 "30" and 2 travelers give a premium of 60 for any trip
                    // length.
                    premium = n2 * selectedTravelersNumber;
                    break;
                }
            }
        } else{
            // the tariff whose day range contains the trip length is used
            for (Tariff v : getViewModel().getTariffs()){
                Integer parsedFrom = v.getPeriodStart() != null ? StringsKt.toIntOrNull(v.getPeriodStart()) : null;
                int from = parsedFrom != null ? parsedFrom : 0;
                Integer parsedTo = v.getPeriodEnd() != null ? StringsKt.toIntOrNull(v.getPeriodEnd()) : null;
                int to = parsedTo != null ? parsedTo : 0;

                // from and to are inclusive; a missing or unparsable bound reads as 0, so a tariff
                // with both bounds missing matches only a zero-day trip.
                if(from <= travelDays && travelDays <= to){
                    getViewModel().setTariff(v);
                    int n2 = 0;
                    String selectedZone = getViewModel().getSelectedZone();
                    // Zone "1" uses zona2 and zone "2" uses zona1; any other zone leaves the rate
                    // at 0. Unlike the fixed branch, parseInt throws on non-numeric text, and
                    // onDateSet's catch absorbs that when the call comes from there.
                    if (Intrinsics.areEqual(selectedZone, "1")) {
                        if (v.getZona2() != null) {
                            n2 = Integer.parseInt(v.getZona2());
                        }
                    } else if (Intrinsics.areEqual(selectedZone, "2")) {
                        if (v.getZona1() != null) {
                            n2 = Integer.parseInt(v.getZona1());
                        }
                    }
                    // Example: zone "1", zona2 "10", 5 travel days and 3 travelers give 10 * 5 * 3
                    // = 150.
                    premium = n2 * travelDays * selectedTravelersNumber;
                    break;
                }
            }
        }
        binding.premiumInput.setText(String.valueOf(premium));
        updateSubmitEnabled();
    }

    /**
     * The button is enabled only when country, zone, traveler count and premium text are all
     * present, plus selectedTariff for type 2 or a chosen tariff otherwise. updateTariffAmount
     * always writes a number, so a premium of 0 still counts as filled.
     */
    public final void updateSubmitEnabled(){
        boolean basicReady = false;
        if(getViewModel().getSelectedCountry() != null && getViewModel().getSelectedZone() != null &&
                getViewModel().getSelectedTravelersNumber() != null){
            if(!TextUtils.isEmpty(binding.premiumInput.getText())){
                basicReady = true;
            }
        } else basicReady = false;
        boolean ready = false;
        if(getViewModel().getSelectedType() == 2){
            if(basicReady && getViewModel().getSelectedTariff() != null ){
                ready = true;
            }
        } else {
            if(basicReady && getViewModel().getTariff() != null ){
                ready = true;
            }
        }
        binding.submitButton.setEnabled(ready);
    }

    /**
     * Assigned in onCreateView; every method that reads it must run after the view is created.
     */
    public FragmentServiceInsuranceTravelSetBinding binding;
    /**
     * Keeps the tariff, country and load-count observers from being registered again on later
     * onViewCreated calls of this instance.
     */
    public boolean firstLoad = true;
    public final ViewModelLazy viewModelLazy;
    public CountryAdapter countryAdapter;
    public AppDialog startDateHolder;
    public AppDialog countryHolder;
    public TextTypeAdapter startDateRowHolder;
    public AppDialog endDateHolder;
    public TextTypeAdapter endDateRowHolder;
    public AppDialog travelersHolder;
    public TextTypeAdapter zoneHolder;
    public FragmentServiceInsuranceTravelSet() {
        // The same id is later passed to BindingInflater in onCreateView.
        super(R.layout.fragment_service_insurance_travel_set);
        LazyFactory ownerProducer = new LazyFactory(this, 9);
        LazyFactory storeOwnerProducer = new LazyFactory(ownerProducer, 10);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceInsuranceTravelSetViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(storeOwner, 10);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(storeOwner, 11);
        FragmentViewModelFactoryLookup factoryProducer = new FragmentViewModelFactoryLookup(this, storeOwner, 18);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProducer, extrasProvider);
    }

    /**
     * 1 sends the picked date to the start fields and 2 to the end fields. Any other value changes
     * neither, but travelDays is still recomputed.
     */
    public int dateTarget;
    /**
     * An inclusive count of days from start to end, never negative; updateTariffAmount matches
     * tariff ranges against it.
     */
    public int travelDays = 0;
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    public DatePickerDialog startDatePicker;
    public DatePickerDialog endDatePicker;
    /**
     * Keeps its last value when no tariff matches, and is displayed as text in premiumInput.
     */
    public int premium = 0;
    public final TravelInsuranceRequest request = new TravelInsuranceRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentServiceInsuranceTravelSetBinding i = (FragmentServiceInsuranceTravelSetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_insurance_travel_set, container, false, null);
        binding = i;
        return i.root;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The calendar is updated as well as the view model, because the day count below is
        // computed from the two calendars.
        if (dateTarget == 1) {
            startCalendar.set(5, dayOfMonth);
            startCalendar.set(2, month);
            startCalendar.set(1, year);
            getViewModel().setStartDate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
            binding.startDateText.setText(getViewModel().getStartDate());
        } else if (this.dateTarget == 2) {
            endCalendar.set(5, dayOfMonth);
            endCalendar.set(2, month);
            endCalendar.set(1, year);
            getViewModel().setEndDate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
            binding.endDateText.setText(getViewModel().getEndDate());
        }
        // Any exception from the date math or from updateTariffAmount is caught and dropped;
        // travelDays or premium then keep whatever was last assigned.
        try {
            DateTime u = new DateTime(this.startCalendar.getTime());
            DateTime k = new DateTime(this.endCalendar.getTime());
            Chronology chronology = u.getChronology();
            // both the start and the end day count as travel days
            Days days = Days.days(FieldUtils.safeAdd(Days.days(DurationFieldType.days()
                    .getField(chronology == null ? ISOChronology.getInstance() : chronology)
                    .getDifference(k.getMillis(), u.getMillis())).getDays(), 1));
            // Example: start on the 10th and end on the 14th of one month gives a difference of 4,
            // plus 1, so 5 days. An end two days before the start gives -1, stored as 0.
            travelDays = days.getDays() < 0 ? 0 : days.getDays();
            updateTariffAmount();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The nav bar is hidden only when the host activity implements NavBarHost; other hosts are
        // left unchanged.
        if (requireActivity() instanceof NavBarHost) {
            FragmentActivity it = requireActivity();
            ((NavBarHost) it).showNavBar(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setMServiceType("33");
        setMLoadNumber(2);
        // The title is the history name for the current locale language, then the plain service
        // name, then an empty string, so setMTitle never gets null.
        String serviceHistName = getXMap().getServiceHistName(getMServiceType(),
                getXLocaleHelper().getLocaleLanguage(requireContext()));
        if (serviceHistName == null) {
            serviceHistName = getXMap().getServiceName(requireContext(), getMServiceType());
            if (serviceHistName == null) {
                serviceHistName = "";
            }
        }
        setMTitle(serviceHistName);
        // The flag is cleared first, so these three observers are attached once per fragment
        // instance.
        if (firstLoad) {
            firstLoad = false;
            getViewModel().getTravelTariffs().observe(this, new FunctionObserver(new FragmentObserver(this, 0), 9));
            getViewModel().getCountries().observe(this, new FunctionObserver(new FragmentObserver(this, 1), 9));
            getMLoadCount().observe(this, new FunctionObserver(new FragmentObserver(this, 2), 9));
        }
        binding.startDateIcon.setImageResource((DTM.INSTANCE).getDrawableResource(requireContext(), "calendar"));
        binding.endDateIcon.setImageResource((DTM.INSTANCE).getDrawableResource(requireContext(), "calendar"));
        binding.actionBar.setActionBarText(getMTitle());
        binding.actionBar.setOnBackPressedListener(new FragmentActionListener(this, 0));
        // Unlike the observers above, this one is registered on every view creation.
        getViewModel().isLoading().observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentObserver(this, 3), 9));
        binding.tabs.setTabSelectedColor((DTM.INSTANCE)
                .getColorResource(requireContext(), "primary_by_style"));
        binding.tabs.setTabStartListener(new FragmentActionListener(this, 11));
        binding.tabs.setTabEndListener(new FragmentActionListener(this, 12));
        // Which delayed action runs after 100 ms depends on the selected type read at this moment;
        // a third action follows at 400 ms.
        if (getViewModel().getSelectedType() == 2) {
            new XTimer().run(100L, new FragmentActionListener(this, 13));
        } else {
            new XTimer().run(100L, new FragmentActionListener(this, 14));
        }
        new XTimer().run(400L, new FragmentActionListener(this, 1));

        // The field is read-only because its value is always computed in updateTariffAmount.
        binding.premiumInput.setFieldEnabled(false);
        binding.premiumInput.setIcon(getXMap().getCurrencySymbol(requireContext(), "AMD"));
        binding.startDateCard.setOnBodyClickListener(new FragmentActionListener(this, 2));
        binding.endDateCard.setOnBodyClickListener(new FragmentActionListener(this, 3));
        binding.zoneCard.setOnBodyClickListener(new FragmentActionListener(this, 4));
        binding.travelersInput.setOnBodyClickListener(new FragmentActionListener(this, 8));
        // The traveler count is reset to "1" in both the view model and the field each time the
        // view is created, overriding any earlier choice.
        getViewModel().setSelectedTravelersNumber("1");
        binding.travelersInput.setText("1");
        binding.startDateRow.setOnClickListener(new TravelInsuranceClickListener(this, 0));
        binding.endDateRow.setOnClickListener(new TravelInsuranceClickListener(this, 1));
        binding.submitButton.setOnClickListener(new TravelInsuranceClickListener(this, 2));

    }
}
