/*
 * Validates an email string and forwards pension email change requests to
 * PensionRepository.fetchAmpisInfo, returning its untyped result; the loading flag is created with
 * false.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;

import android.util.Patterns;

import java.util.Objects;

import unnamed.PensionRepository;

public final class PensionEmailChangeViewModel extends ViewModel {

    private final MainThreadLiveData isLoading;
    private final PensionRepository pensionRepo;

    public PensionEmailChangeViewModel(PensionRepository repo) {
        pensionRepo = Objects.requireNonNull(repo);
        isLoading = new MainThreadLiveData<Boolean>(false);
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }

    public boolean isValidEmail(String email) {
        // A null email throws; a zero-length string returns false without matching; otherwise the
        // whole string must match Patterns.EMAIL_ADDRESS, so leading or trailing spaces fail.
        if (Objects.requireNonNull(email).length() > 0) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        return false;
    }

    public Object setEmail(AmpisRequest body, Continuation<? super AmpisResponse> c) {
        return pensionRepo.fetchAmpisInfo(body, c);
    }
}
