/*
 * Holds the choices on a travel insurance setup screen: the country list and selected country,
 * zone, traveler count, tariff, type and trip dates. It loads two lists: countries through
 * StartupRepository and travel tariffs through a direct getTravelTariff request. Each loader
 * returns a new result holder for the caller to observe. Neither loader writes to the fields, so
 * storing the loaded lists here with setCountries and setTariffs is up to the caller.
 */
package am.ardshin.mobile.modern.ui.vm.service.insurance;

import am.ardshin.mobile.modern.data.model.insurance.TariffResponse;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;
import am.ardshin.mobile.modern.data.model.insurance.Tariff;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.InsuranceTravelRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;
import unnamed.StartupRepository;
import unnamed.r63;

public final class ServiceInsuranceTravelSetViewModel extends BaseViewModel {

    private final InsuranceTravelRepository serviceInsuranceTravelRepo;
    private final StartupRepository utilRepo;

    private final MainThreadLiveData isLoading = new MainThreadLiveData<Boolean>();

    private ArrayList<Country> countries;
    private String selectedZone;
    private String selectedTravelersNumber;
    private String selectedTariff;
    private int selectedType;
    private String startDate;
    private String endDate;

    private Country selectedCountry;

    /**
     * Starts empty rather than null, like countries, so getTariffs can be read before any load;
     * setTariffs replaces the reference.
     */
    private ArrayList<Tariff> tariffs = new ArrayList<>();
    private Tariff tariff;

    public ServiceInsuranceTravelSetViewModel(InsuranceTravelRepository serviceInsuranceTravelRepo, StartupRepository utilRepo) {
        this.serviceInsuranceTravelRepo = serviceInsuranceTravelRepo;
        this.utilRepo = utilRepo;

        // The country list is created here, so getCountriesList returns an empty list, not null,
        // until setCountries replaces it.
        countries = new ArrayList<>();

        startDate = "";
        endDate = "";
        // selectedType starts at 1 and the dates start empty. Zone, traveler count, tariff string,
        // selected country and tariff start null until they are set.
        selectedType = 1;

        // Loading starts true, so observers show progress from construction until the flag is
        // cleared.
        isLoading.setValue(true);
    }

    /**
     * Builds a CountryRequest from constructor defaults, sets only its kind and hands it to the
     * static StartupRepository.getCountries, whose result is returned unchanged.
     */
    public final r63<CountryResponse> getCountries() {
        CountryRequest countryRequest = new CountryRequest(null, null, 3, null);
        countryRequest.setKind("2");
        return StartupRepository.fetchCountries(countryRequest);
    }

    /**
     * The tariff request carries no payload beyond its operation name.
     */
    public final r63<TariffResponse> getTravelTariffs() {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getTravelTariff");
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // RepoResponseCallback fills result when the response arrives. enqueue returns
        // immediately, so result is still empty when it is handed back.
        call.enqueue(new RepoResponseCallback(result, 22));
        return result;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final ArrayList<Country> getCountriesList() {
        return this.countries;
    }

    public final void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public final String getSelectedZone() {
        return this.selectedZone;
    }

    public final void setSelectedZone(String selectedZone) {
        this.selectedZone = selectedZone;
    }

    public final String getSelectedTravelersNumber() {
        return this.selectedTravelersNumber;
    }

    public final void setSelectedTravelersNumber(String selectedTravelersNumber) {
        this.selectedTravelersNumber = selectedTravelersNumber;
    }

    public final String getSelectedTariff() {
        return this.selectedTariff;
    }

    public final void setSelectedTariff(String selectedTariff) {
        this.selectedTariff = selectedTariff;
    }

    public final int getSelectedType() {
        return this.selectedType;
    }

    public final void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final Country getSelectedCountry() {
        return this.selectedCountry;
    }

    public final void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public final ArrayList<Tariff> getTariffs() {
        return this.tariffs;
    }

    public final void setTariffs(ArrayList<Tariff> tariffs) {
        this.tariffs = tariffs;
    }

    public final Tariff getTariff() {
        return this.tariff;
    }

    public final void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }
}
