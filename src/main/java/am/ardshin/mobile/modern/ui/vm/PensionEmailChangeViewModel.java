/*
 * Validates an email string and forwards pension email change requests to
 * PensionRepository.fetchAmpisInfo, returning its untyped result; the loading flag is created with
 * false.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.pension.AmpisRequest;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;

import android.util.Patterns;

import java.util.Objects;

import unnamed.jd0;
import unnamed.PensionRepository;
import unnamed.o25;
import unnamed.yh3;

public final class PensionEmailChangeViewModel extends o25 {

    private final yh3 isLoading;
    private final PensionRepository pensionRepo;

    public PensionEmailChangeViewModel(PensionRepository repo) {
        pensionRepo = Objects.requireNonNull(repo);
        isLoading = new yh3<Boolean>(false);
    }

    public yh3 isLoading() {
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

    public Object setEmail(AmpisRequest body, jd0<? super AmpisResponse> c) {
        return pensionRepo.fetchAmpisInfo(body, c);
    }
}
