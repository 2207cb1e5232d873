/*
 * Exposes a loading flag created with true and forwards pension info requests to
 * PensionRepository.fetchPensionInfo with the given jd0, returning its untyped result unchanged.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;

import java.util.Objects;

import unnamed.jd0;
import unnamed.PensionRepository;
import unnamed.o25;
import unnamed.yh3;

public final class PensionAccountViewModel extends o25 {

    private final yh3 isLoading;
    private final PensionRepository pensionRepo;

    public PensionAccountViewModel(PensionRepository repo) {
        pensionRepo = Objects.requireNonNull(repo);
        isLoading = new yh3<Boolean>(true);
    }

    public yh3 isLoading() {
        return isLoading;
    }

    public Object obtainPensionData(jd0<? super AmpisResponse> c) {
        return pensionRepo.fetchPensionInfo(c);
    }
}
