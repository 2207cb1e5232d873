/*
 * Backs the receiver step of an international transfer. It keeps the IBAN country codes, the
 * pay-as options, the transfer types and the chosen receiver country, and exposes holders for
 * transfer types, SWIFT parameters and IBAN countries. The load methods return nothing and only
 * pass coroutines bound to this view model to vz4.N; the screen reads results through the return
 * and get methods. getCountryInfo searches mIbanCountriesCode, so it finds nothing until that list
 * has entries.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftPayAs;
import am.ardshin.mobile.modern.data.model.international.SwiftRub;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BaseViewModel;
import unnamed.IbanCountriesCoroutine;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.ReceiverCoroutine;
import unnamed.ServiceInternationalTransferRepository;
import unnamed.gy2;
import androidx.lifecycle.ViewModelKt;
import unnamed.r63;
import unnamed.vz4;

public final class ServiceInternationalReceiverViewModel extends BaseViewModel {
    public final MobileServiceRepository mobileServiceRepo;
    public final ServiceInternationalTransferRepository serviceInternationalTransferRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private ArrayList<SwiftPayAs> mPayAsOptionsArr;
    /**
     * The constructor leaves this field null, so returnIBANCountries returns null until some other
     * code stores a holder in this public field.
     */
    public r63<MobileServiceResponse> mIBANCountries;
    /**
     * Starts empty and has no setter; it changes only through the list returned by
     * getMIbanCountriesCode.
     */
    private ArrayList<Diction> mIbanCountriesCode;
    public MainThreadLiveData<SwiftParamsResponse> swiftParams ;
    public MainThreadLiveData<SwiftParamsResponse> transferTypes ;
    private Country mSelectedReceiverCountry;
    private ArrayList<SwiftRub> mTransferTypes;


    public ServiceInternationalReceiverViewModel(MobileServiceRepository mobileServiceRepository, ServiceInternationalTransferRepository serviceInternationalTransferRepository) {
        super();
        this.transferTypes = new MainThreadLiveData<>(null);
        this.swiftParams = new MainThreadLiveData<>(null );
        this.mIbanCountriesCode  = new ArrayList<>();
        this.mPayAsOptionsArr = new ArrayList<>();
        this.mTransferTypes = new ArrayList<>();

        this.isLoading = new MainThreadLiveData<>();
        mobileServiceRepo = mobileServiceRepository;
        serviceInternationalTransferRepo = serviceInternationalTransferRepository;

        isLoading.setValue(true);
    }

    // Returns the first IBAN country entry whose char id matches, or null
    public final Diction getCountryInfo(String charId) {
        Iterator<Diction> iterator = mIbanCountriesCode.iterator();
        while(true) {
            Object element = null;
            if(iterator.hasNext()) {
                Object candidate = iterator.next();
                Diction diction = (Diction)candidate;
                // An entry for which gy2.b returns false is skipped, and the first entry for which
                // it returns true is returned. When the list runs out, element is still null, so
                // null comes back. A null entry in the list throws at getCharid.
                if(!gy2.b(diction.getCharid(), charId)) {
                    continue;
                }

                element = candidate;
            }
            return (Diction)element;
        }
    }

    /**
     * Passes an IbanCountriesCoroutine bound to this view model to vz4.N; callers then use
     * returnIBANCountries or getMIbanCountriesCode.
     */
    public final void getIBANCountries() {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new IbanCountriesCoroutine(this, null, 1), 3);
    }

    public final ArrayList<Diction> getMIbanCountriesCode() {
        return this.mIbanCountriesCode;
    }

    public final ArrayList<SwiftPayAs> getMPayAsOptionsArr() {
        return this.mPayAsOptionsArr;
    }

    public final Country getMSelectedReceiverCountry() {
        return this.mSelectedReceiverCountry;
    }

    public final ArrayList<SwiftRub> getMTransferTypes() {
        return this.mTransferTypes;
    }

    public final r63<SwiftParamsResponse> getSwiftParams() {
        return this.swiftParams;
    }

    /**
     * getTransferTypes and obtainSwiftParams build the same ReceiverCoroutine and differ only in
     * the last argument, 0 or 1. Neither returns anything, so callers observe returnTransferTypes
     * and getSwiftParams.
     */
    public final void getTransferTypes() {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new ReceiverCoroutine(this, null, 0), 3);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final void obtainSwiftParams() {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new ReceiverCoroutine(this, null, 1), 3);
    }

    public final r63<MobileServiceResponse> returnIBANCountries() {
        return this.mIBANCountries;
    }

    public final r63<SwiftParamsResponse> returnTransferTypes() {
        return this.transferTypes;
    }

    /**
     * Stores the country as given, null included; nothing here checks it against
     * mIbanCountriesCode.
     */
    public final void setMSelectedReceiverCountry(Country country) {
        this.mSelectedReceiverCountry = country;
    }
}
