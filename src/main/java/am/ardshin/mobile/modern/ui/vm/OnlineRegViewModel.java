/*
 * Backs registration, password restore and passcode flows. Most methods return the r63 from a
 * repository call unchanged. checkRegData and restore instead build a RequestBody, enqueue it
 * directly, store the Call in ApiCallHolder.lastCall and return a new yh3 that their callback
 * receives. Country data takes two steps: getCountries stores the repository's r63 for
 * getCountriesResponse to hand out, and setCountries copies a delivered list into countriesList.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.country.Country;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.restore.UserRestoreRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AuthRepository;
import unnamed.RegistrationRepository;
import unnamed.SmsRepository;
import unnamed.AppContainer;
import unnamed.o25;
import unnamed.r63;
import unnamed.RepoCallback2;
import unnamed.UserRepository;
import unnamed.PassCodeRepository;
import unnamed.yh3;
import unnamed.ApiCallHolder;
import unnamed.StartupRepository;

public final class OnlineRegViewModel extends o25 {

    private final yh3 isLoading;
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
    private r63 countriesResponse;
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

        isLoading = new yh3<Boolean>();
        isLoading.i(false);
    }

    public r63 sendSMS(SendSMSRequest body) {
        // Passes the instance smsRepo plus the fixed arguments false, null and 14 to the static
        // sendSmsAsync.
        return SmsRepository.sendSmsAsync(smsRepo, body, false, null, 14);
    }

    public r63 checkRegData(RegistrationCheckParamsRequest body) {
        yh3 result = new yh3();
        RequestBody requestBody = new RequestBody("getCheckOnlineReg");
        requestBody.setRegistrationCheckParamsRequest(body);
        Call call = AppContainer.instance.getApiClient().service.send(requestBody);
        ApiCallHolder.lastCall = call;
        // enqueue returns immediately, so result goes back to the caller before any response
        // arrives; RepoResponseCallback receives it together with 12.
        call.enqueue(new RepoResponseCallback(result, 12));
        return result;
    }

    public r63 register(RegistrationSetRequest body) {
        // Passes true, where UserManagementViewModel.changeStatus passes false to the same
        // getRegister.
        return UserRepository.getRegister(body, true);
    }

    public r63 setFingerPrint(ChangeUserPassCodeRequest body) {
        return AuthRepository.updateFingerPrint(body);
    }

    public void getCountries(CountryRequest body) {
        countriesResponse = StartupRepository.fetchCountries(body);
    }

    public r63 getCountriesResponse() {
        return countriesResponse;
    }

    public r63 changePassCode(ChangeUserPassCodeRequest body) {
        return PassCodeRepository.changePassCode(body);
    }

    public r63 restore(UserRestoreRequest body) {
        yh3 result = new yh3();
        RequestBody requestBody = new RequestBody("UserRestorePassword");
        requestBody.setUserRestoreRequest(body);
        Call call = AppContainer.instance.getApiClient().service.send(requestBody);
        ApiCallHolder.lastCall = call;
        // Same pattern as checkRegData, but with the "UserRestorePassword" operation and a
        // RepoCallback2 built with 26.
        call.enqueue(new RepoCallback2(result, 26));
        return result;
    }

    public yh3 isLoading() {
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
