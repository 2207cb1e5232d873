/*
 * Logs the user out, returning the r63 from the static PassCodeRepository.logout.
 */
package am.ardshin.mobile.modern.ui.vm;

import androidx.lifecycle.ViewModel;
import java.util.Objects;

import unnamed.r63;
import unnamed.PassCodeRepository;

public final class UserAccountViewModel extends ViewModel {

    private final PassCodeRepository passCodeRepo;

    public UserAccountViewModel(PassCodeRepository repo) {
        passCodeRepo = Objects.requireNonNull(repo);
    }

    public r63<Boolean> logout() {
        return PassCodeRepository.logout();
    }
}
