/*
 * Exposes a loading flag created with true and forwards pension info requests to
 * PensionRepository.fetchPensionInfo with the given Continuation, returning its untyped result unchanged.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;

import java.util.Objects;

import unnamed.PensionRepository;

public final class PensionAccountViewModel extends ViewModel {

    private final MainThreadLiveData isLoading;
    private final PensionRepository pensionRepo;

    public PensionAccountViewModel(PensionRepository repo) {
        pensionRepo = Objects.requireNonNull(repo);
        isLoading = new MainThreadLiveData<Boolean>(true);
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }

    public Object obtainPensionData(Continuation<? super AmpisResponse> c) {
        return pensionRepo.fetchPensionInfo(c);
    }
}
