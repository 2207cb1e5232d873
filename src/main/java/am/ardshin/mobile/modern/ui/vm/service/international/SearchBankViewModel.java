/*
 * Looks up bank data by address for a bank search screen. getBicCodeByData resets the shared
 * mBicResponse holder to null, passes a RequestCoroutine bound to this view model and the request
 * to vz4.N, and returns that same holder for observing.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.RequestCoroutine;
import unnamed.ServiceInternationalTransferRepository;
import androidx.lifecycle.ViewModelKt;
import unnamed.r63;
import unnamed.vz4;

public final class SearchBankViewModel extends BaseViewModel {

    public  MainThreadLiveData<BicByBankAddressResponse> mBicResponse ;
    public final ServiceInternationalTransferRepository serviceInternationalTransferRepo;


    public SearchBankViewModel(ServiceInternationalTransferRepository serviceInternationalTransferRepository) {
        super();

        this.mBicResponse = new MainThreadLiveData<>(null);
        serviceInternationalTransferRepo = serviceInternationalTransferRepository;
    }

    public final r63<BicByBankAddressResponse> getBicCodeByData(BicByBankAddressRequest bicByBankAddressRequest) {
        // Clearing first means an observer sees null rather than the previous search's value,
        // until a new value is stored.
        mBicResponse.setValue(null);
        vz4.N(ViewModelKt.getViewModelScope(this), null, new RequestCoroutine(this, bicByBankAddressRequest, null, 10), 3);
        return mBicResponse;
    }


}
