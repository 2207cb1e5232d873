/*
 * Exposes a loading flag that starts true and hands search requests to DahkRepository's static
 * find method, returning its LiveData unchanged.
 */
package am.ardshin.mobile.modern.ui.vm.service.dahk;

import am.ardshin.mobile.modern.data.model.dahk.FindDAHKResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest;

import unnamed.BaseViewModel;
import unnamed.DahkRepository;
import unnamed.MainThreadLiveData;

public final class ServiceDahkSearchViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    private final DahkRepository dahkRepo;

    public ServiceDahkSearchViewModel(DahkRepository dahkRepo) {
        this.dahkRepo = dahkRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoading.setValue(true);
    }

    public LiveData<FindDAHKResponse> findDahks(final FindDAHKRequest params) {
        // find is called statically, so dahkRepo takes no part in this lookup, and params is
        // passed through with no null check here.
        return DahkRepository.find(params);
    }
}
