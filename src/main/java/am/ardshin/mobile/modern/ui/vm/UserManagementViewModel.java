/*
 * Changes a user's status by calling UserRepository.getRegister with false, where
 * OnlineRegViewModel.register calls the same method with true. It also holds a loading flag that
 * gets i(false) at construction.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;

import java.util.Objects;

import unnamed.o25;
import unnamed.r63;
import unnamed.UserRepository;
import unnamed.yh3;

public final class UserManagementViewModel extends o25 {

    private final UserRepository onlineRegRepo;
    private final yh3 isLoading;

    public UserManagementViewModel(UserRepository orepo) {
        onlineRegRepo = Objects.requireNonNull(orepo);

        isLoading = new yh3<Boolean>();
        isLoading.i(false);
    }

    public r63 changeStatus(RegistrationSetRequest body) {
        return UserRepository.getRegister(body, false);
    }

    public yh3 isLoading() {
        return isLoading;
    }
}
