/*
 * Backs registration, password restore and passcode flows. Most methods return the r63 from a
 * repository call unchanged. checkRegData and restore instead build a RequestBody, enqueue it
 * directly, store the Call in ApiCallHolder.lastCall and return a new MainThreadLiveData that their callback
 * receives. Country data takes two steps: getCountries stores the repository's r63 for
 * getCountriesResponse to hand out, and setCountries copies a delivered list into countriesList.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreRequest;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreResponse;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AuthRepository;
import unnamed.RegistrationRepository;
import unnamed.SmsRepository;
import unnamed.AppContainer;
import unnamed.r63;
import unnamed.RepoCallback2;
import unnamed.UserRepository;
import unnamed.PassCodeRepository;
import unnamed.ApiCallHolder;
import unnamed.StartupRepository;

public final class OnlineRegViewModel extends ViewModel {

    private final MainThreadLiveData<Boolean> isLoading;
    private final SmsRepository smsRepo;
    private final UserRepository onlineRegRepo;
    private final PassCodeRepository passCodeRepo;
    private final RegistrationRepository restoreRepo;
    private final StartupRepository utilRepo;
    private final AuthRepository loginRepo;
    /**
     * Null until getCountries runs, so getCountriesResponse returns null before that; each later
     * getCountries call replaces it with a new r63.
     */
    private r63<CountryResponse> countriesResponse;
    private ArrayList<Country> countriesList = new ArrayList<>();

    public OnlineRegViewModel(UserRepository repo,
                              StartupRepository srepo,
                              SmsRepository rsrepo,
                              RegistrationRepository restorerepo,
                              PassCodeRepository fgrepo,
                              AuthRepository lrepo) {
        onlineRegRepo = Objects.requireNonNull(repo);
        utilRepo = Objects.requireNonNull(srepo);
        smsRepo = Objects.requireNonNull(rsrepo);
        restoreRepo = Objects.requireNonNull(restorerepo);
        passCodeRepo = Objects.requireNonNull(fgrepo);
        loginRepo = Objects.requireNonNull(lrepo);

        isLoading = new MainThreadLiveData<Boolean>();
        isLoading.i(false);
    }

    public r63<SendSMSResponse> sendSMS(SendSMSRequest body) {
        // Sent without the envelope id as ndoc and with the envelope's own user id.
        return smsRepo.sendSmsAsync(body, false, null);
    }

    public r63<RegistrationCheckParamsResponse> checkRegData(RegistrationCheckParamsRequest body) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getCheckOnlineReg");
        requestBody.setRegistrationCheckParamsRequest(body);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        // enqueue returns immediately, so result goes back to the caller before any response
        // arrives; RepoResponseCallback receives it together with 12.
        call.enqueue(new RepoResponseCallback(result, 12));
        return result;
    }

    public r63<RegistrationSetResponse> register(RegistrationSetRequest body) {
        // Passes true, where UserManagementViewModel.changeStatus passes false to the same
        // getRegister.
        return UserRepository.getRegister(body, true);
    }

    public r63<LoginResponse> setFingerPrint(ChangeUserPassCodeRequest body) {
        return AuthRepository.updateFingerPrint(body);
    }

    public void getCountries(CountryRequest body) {
        countriesResponse = StartupRepository.fetchCountries(body);
    }

    public r63<CountryResponse> getCountriesResponse() {
        return countriesResponse;
    }

    public r63<LoginResponse> changePassCode(ChangeUserPassCodeRequest body) {
        return PassCodeRepository.changePassCode(body);
    }

    public r63<UserRestoreResponse> restore(UserRestoreRequest body) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("UserRestorePassword");
        requestBody.setUserRestoreRequest(body);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        // Same pattern as checkRegData, but with the "UserRestorePassword" operation and a
        // RepoCallback2 built with 26.
        call.enqueue(new RepoCallback2(result, 26));
        return result;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public void setCountries(ArrayList<Country> data) {
        // Clearing before copying makes the list mirror only the latest data; a null data makes
        // addAll throw after the clear, leaving the list empty.
        countriesList.clear();
        countriesList.addAll(data);
    }

    public ArrayList<Country> getCountriesList() {
        // Returns the owned list itself, which later setCountries calls change in place.
        return countriesList;
    }
}
