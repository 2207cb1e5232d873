/*
 * Backs a screen that lists user-right services, changes them and sends an SMS code. Fetching
 * rights, sending the SMS and setting a right are each handed to a repository along with the
 * caller's continuation, and the repository's return value is passed back unchanged. The screen's
 * working state lives in plain fields that callers fill between these calls: the item list, the
 * right being changed, a time limit and a pending SetUserRightsRequest.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest;
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsResponse;
import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.data.model.userrights.UserRightsResponse;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ServicesManagementCalls;
import unnamed.SmsRepository;
import unnamed.UserRightsRepository;

public final class ServicesManagementViewModel extends BaseViewModel {
    private final UserRightsRepository userRightsRepo;
    private final SmsRepository smsRepo;
    private UserRightService userRightOnChange;
    private String timeLimit;
    /**
     * Starts true, so an observer shows loading until some caller sets it false. No code in this
     * class ever clears it.
     */
    private MainThreadLiveData isLoading = new MainThreadLiveData(true);
    private ArrayList<UserRightService> items = new ArrayList<>();
    private SetUserRightsRequest activatingRequest;

    public ServicesManagementViewModel(UserRightsRepository userRightsRepo, SmsRepository smsRepo) {
        this.userRightsRepo = userRightsRepo;
        this.smsRepo = smsRepo;
    }

    public final Object getUserRights(Continuation<? super UserRightsResponse> continuation) {
        return this.userRightsRepo.getUserRights(continuation);
    }

    /**
     * Raises isLoading before delegating. The flag stays raised after the repository returns, so
     * the caller must reset it. The true argument goes to sendSms as given.
     */
    public final Object sendSMSCode(SendSMSRequest request, Continuation<? super SendSMSResponse> continuation) {
        isLoading.setValue(true);
        return this.smsRepo.sendSms(request, true, continuation);
    }

    public final Object changeUserRight(SetUserRightsRequest request, Continuation<? super SetUserRightsResponse> continuation) {
        isLoading.setValue(true);
        return this.userRightsRepo.setUserRights(request, continuation);
    }

    public ArrayList<UserRightService> getItems() {
        return items;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public UserRightService getUserRightOnChange() {
        return userRightOnChange;
    }

    public void setUserRightOnChange(UserRightService userRightOnChange) {
        this.userRightOnChange = userRightOnChange;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public SetUserRightsRequest getActivatingRequest() {
        return activatingRequest;
    }

    public void setActivatingRequest(SetUserRightsRequest activatingRequest) {
        this.activatingRequest = activatingRequest;
    }

    /** The screen's steps (ServicesManagementCalls). */
    public final Object loadUserRights(Continuation<? super Unit> continuation) {
        return ServicesManagementCalls.INSTANCE.loadUserRights(this, continuation);
    }

    public final Object checkStatus(boolean isGrantAll, Continuation<? super Boolean> continuation) {
        return ServicesManagementCalls.INSTANCE.checkStatus(this, isGrantAll);
    }

    public final Object setUserRights(String pinCode, String biometricData, Continuation<? super String> continuation) {
        return ServicesManagementCalls.INSTANCE.setUserRights(this, pinCode, biometricData, continuation);
    }

    public final Object sendSMS(String requestId, Continuation<? super String> continuation) {
        return ServicesManagementCalls.INSTANCE.sendSMS(this, requestId, continuation);
    }

    public final Object confirmActivating(String requestId, String code, Continuation<? super Unit> continuation) {
        return ServicesManagementCalls.INSTANCE.confirmActivating(this, requestId, code, continuation);
    }

    public final Object confirmDeactivating(String code, UserRightService action, boolean isGrantAll, Continuation<? super Unit> continuation) {
        return ServicesManagementCalls.INSTANCE.confirmDeactivating(this, code, action, isGrantAll, continuation);
    }
}
