/*
 * Changes a user's status by calling UserRepository.getRegister with false, where
 * OnlineRegViewModel.register calls the same method with true. It also holds a loading flag that
 * gets i(false) at construction.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;

import java.util.Objects;

import unnamed.r63;
import unnamed.UserRepository;

public final class UserManagementViewModel extends ViewModel {

    private final UserRepository onlineRegRepo;
    private final MainThreadLiveData<Boolean> isLoading;

    public UserManagementViewModel(UserRepository orepo) {
        onlineRegRepo = Objects.requireNonNull(orepo);

        isLoading = new MainThreadLiveData<Boolean>();
        isLoading.i(false);
    }

    public r63<RegistrationSetResponse> changeStatus(RegistrationSetRequest body) {
        return UserRepository.getRegister(body, false);
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
