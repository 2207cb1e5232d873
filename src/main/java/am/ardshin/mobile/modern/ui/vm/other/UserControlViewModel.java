/*
 * Groups account-control actions: online registration, sending an SMS, logging out and changing
 * the pass code. Each method forwards straight to a repository and returns its r63 result. Only
 * send passes an instance, smsRepo; the others call static repository methods.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;

import unnamed.BaseViewModel;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.PassCodeRepository;
import unnamed.SmsRepository;
import unnamed.UserRepository;

public final class UserControlViewModel extends BaseViewModel {
    private final PassCodeRepository passCodeRepo;
    private final SmsRepository smsRepo;
    private final UserRepository onlineRegRepo;

    private final MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData<>(false);


    public UserControlViewModel(PassCodeRepository passCodeRepo, SmsRepository smsRepo, UserRepository onlineRegRepo) {
        this.passCodeRepo = passCodeRepo;
        this.smsRepo = smsRepo;
        this.onlineRegRepo = onlineRegRepo;
    }

    public r63<RegistrationSetResponse> register(RegistrationSetRequest request) {
        // Always passes false as the second argument, whatever the request holds.
        return UserRepository.getRegister(request, false);
    }

    public r63<SendSMSResponse> send(SendSMSRequest request, boolean show) {
        // The show flag is forwarded as given; the envelope keeps its own user id.
        return smsRepo.sendSmsAsync(request, show, null);
    }

    public r63<Boolean> logout() {
        return PassCodeRepository.logout();
    }

    public r63<LoginResponse> changePassCode(ChangeUserPassCodeRequest request) {
        return PassCodeRepository.changePassCode(request);
    }

}
