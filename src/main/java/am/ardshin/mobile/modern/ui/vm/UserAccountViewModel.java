/*
 * Logs the user out, returning the r63 from the static PassCodeRepository.logout.
 */
package am.ardshin.mobile.modern.ui.vm;

import java.util.Objects;

import unnamed.o25;
import unnamed.r63;
import unnamed.PassCodeRepository;

public final class UserAccountViewModel extends o25 {

    private final PassCodeRepository passCodeRepo;

    public UserAccountViewModel(PassCodeRepository repo) {
        passCodeRepo = Objects.requireNonNull(repo);
    }

    public r63 logout() {
        return PassCodeRepository.logout();
    }
}
