/*
 * Supports the bank details step of an international transfer. It fetches countries and the
 * currency list, and keeps a country list plus an editable copy of it for the intermediate bank.
 * getCountries stores the fetch result so getCountriesResponse can return it later, and
 * setCountries fills both country lists from decoded data. Two separate holders, mBicData and
 * mBicDataIntermediate, are exposed for the main and intermediate BIC lookups.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BaseViewModel;
import unnamed.BicCodeCoroutine;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.ServiceInternationalTransferRepository;
import unnamed.StartupRepository;
import androidx.lifecycle.ViewModelKt;
import unnamed.r63;
import unnamed.vz4;

public final class ServiceInternationalBankInfoViewModel extends BaseViewModel {
    public final ServiceInternationalTransferRepository serviceInternationalTransferRepo;
    private final StartupRepository utilRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData<Boolean> isLoading ;
    /**
     * Null until getCountries runs; each call replaces it, so an observer of the old value is not
     * moved to the new one.
     */
    private r63 countriesResponse;
    private ArrayList<Country> countriesList;
    private ArrayList<Country> countriesIntermediateList;
    private ArrayList<String> currenciesList;
    private ArrayList<String> currenciesListRU;
    public  MainThreadLiveData mBicData ;
    public   MainThreadLiveData mBicDataIntermediate ;

    public ServiceInternationalBankInfoViewModel(StartupRepository startupRepository, ServiceInternationalTransferRepository serviceInternationalTransferRepository , MobileServiceRepository mobileServiceRepository) {
        super();

        this.countriesList = new ArrayList<>();
        this.countriesIntermediateList = new ArrayList<>();
        this.currenciesList = new ArrayList<>();
        this.currenciesListRU = new ArrayList<>();
        this.mBicData = new MainThreadLiveData(null);
        this.mBicDataIntermediate = new MainThreadLiveData(null);
        this.isLoading = new MainThreadLiveData<>();
        this.utilRepo = startupRepository;
        this.serviceInternationalTransferRepo = serviceInternationalTransferRepository;
        this.mobileServiceRepo = mobileServiceRepository;

        this.isLoading.setValue(true);
        this.isLoading.setValue(true);
    }

    public final r63<BicByBankAddressResponse> getBicResponse() {
        return mBicData;
    }

    /**
     * Returns nothing; the result is kept in countriesResponse and has to be read through
     * getCountriesResponse after this call.
     */
    public final void getCountries(CountryRequest request) {
        this.countriesResponse = StartupRepository.fetchCountries(request);
    }

    public final ArrayList<Country> getCountriesIntermediateList() {
        return this.countriesIntermediateList;
    }

    public final ArrayList<Country> getCountriesList() {
        return this.countriesList;
    }

    public final r63<CountryResponse> getCountriesResponse() {
        return this.countriesResponse;
    }

    /**
     * Each call builds a fresh request for table MOBILESERVICE and column SWIFTCUR. The result is
     * not stored, and currenciesList and currenciesListRU are left untouched here.
     */
    public final r63<MobileServiceResponse> getCurrencies() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null,
                null, null, null, null, null, 255, null);
        request.setTable("MOBILESERVICE");
        request.setColumn("SWIFTCUR");
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final ArrayList<String> getCurrenciesList() {
        return this.currenciesList;
    }

    public final ArrayList<String> getCurrenciesListRU() {
        return this.currenciesListRU;
    }

    /**
     * The main and intermediate lookups both run through this one entry point; the flag is passed
     * to BicCodeCoroutine together with the request and this view model.
     */
    public final void getDataByBicCode(BicByBankAddressRequest request, boolean isIntermediate) {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new BicCodeCoroutine(isIntermediate, this, request, null), 3);
    }

    public final r63<BicByBankAddressResponse> getIntermediateBicResponse() {
        return mBicDataIntermediate;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * A null list throws NullPointerException from addAll. Passing the list returned by
     * getCountriesList empties both lists, because that list is cleared before it is copied from.
     * With three countries passed in, countriesList holds the same three objects and
     * countriesIntermediateList holds three copies.
     */
    public final void setCountries(ArrayList<Country> countries) {
        this.countriesList.clear();
        this.countriesList.addAll(countries);
        this.countriesIntermediateList.clear();
        Iterator<Country> iterator = countries.iterator();

        // The intermediate list holds copies so it can be edited apart from the main list
        while (iterator.hasNext()) {
            Country country = iterator.next();
            this.countriesIntermediateList.add(country.copyInstance());
        }

    }
}
