/*
 * Loads the list of pension funds through a mobile service lookup and forwards a fund change to
 * PensionRepository.fetchAmpisInfo. Both methods take a Continuation and return whatever the repository
 * returns, untyped. The loading flag is created with true.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;

import java.util.Objects;

import unnamed.PensionRepository;
import unnamed.r63;
import unnamed.MobileServiceRepository;

public final class PensionFundChangeViewModel extends ViewModel {

    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData isLoading;
    /**
     * funds is the same object as _funds, typed only as r63, so anything held in _funds is visible
     * through funds.
     */
    private final MainThreadLiveData<MobileServiceResponse> _funds;
    private final r63<MobileServiceResponse> funds;
    private final PensionRepository pensionRepo;

    public PensionFundChangeViewModel(PensionRepository repo, MobileServiceRepository msrepo) {
        pensionRepo = Objects.requireNonNull(repo);
        mobileServiceRepo = Objects.requireNonNull(msrepo);

        isLoading = new MainThreadLiveData<Boolean>(true);
        _funds = new MainThreadLiveData<>();
        funds = _funds;
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }

    public Object getPensionFunds(final Continuation<? super MobileServiceResponse> c) {
        final MobileServiceRequest request = new MobileServiceRequest();

        // A new request is built on every call with the fixed column "PENSIONFOUND", table
        // "MOBILESERVICE" and type "0"; these strings are sent exactly as written, spelling
        // included.
        request.setColumn("PENSIONFOUND");
        request.setTable("MOBILESERVICE");
        request.setType("0");

        return mobileServiceRepo.getMobileService(request, c);
    }

    public Object setFund(AmpisRequest body, Continuation<? super AmpisResponse> c) {
        return pensionRepo.fetchAmpisInfo(body, c);
    }
}
