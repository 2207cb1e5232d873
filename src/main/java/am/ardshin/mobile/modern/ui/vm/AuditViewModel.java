/*
 * Sends three audit requests through the shared API client: QR device activation, active-device
 * retrieval and the audit log. activeDevice returns its holder directly. getActiveDevices and
 * getAuditData return nothing and store their holder in a field instead. A caller must therefore
 * call one of them before reading getActiveDevicesData or getAuditData, which return null until
 * then. Every call creates a new holder, so observers of an earlier holder see no later results.
 * isLoading starts at true and nothing in this class changes it.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRRequest;
import am.ardshin.mobile.modern.data.model.audit.ActivateByQRResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesRequest;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditRequest;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ResponseCallback;
import unnamed.r63;
import unnamed.RepoCallback2;
import unnamed.AuditRepository;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class AuditViewModel extends BaseViewModel {
    private final AuditRepository auditRepo;
    private r63<AuditResponse> auditData;
    private r63<ActiveDevicesResponse> activeDevicesData;
    private final MainThreadLiveData<Boolean> isLoading;

    public AuditViewModel(AuditRepository auditRepo) {
        super();
        this.auditRepo = auditRepo;
        isLoading = new MainThreadLiveData();
        isLoading.setValue(Boolean.TRUE);
    }

    public final r63<ActivateByQRResponse> activeDevice(String verificationCode) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("activateDeviceByQR");
        // The verification code is the only value set after construction; the other constructor
        // arguments are kept as given.
        ActivateByQRRequest request = new ActivateByQRRequest(null, null, 3, null);
        request.setVerificationCode(verificationCode);
        body.setActivateByQRRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        // This result goes through RepoResponseCallback, while getActiveDevices uses
        // ResponseCallback and getAuditData uses RepoCallback2.
        call.enqueue(new RepoResponseCallback(liveData, 2));
        return liveData;
    }

    public final void getActiveDevices(String deviceId) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("terminateActDevices");
        ActiveDevicesRequest request = new ActiveDevicesRequest(null, 1, null);
        request.setDeviceId(deviceId);
        body.setActiveDevicesRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(liveData, 0));
        // Replaces the previously stored holder, so getActiveDevicesData always returns the holder
        // of the latest request.
        activeDevicesData = liveData;
    }

    public final r63<ActiveDevicesResponse> getActiveDevicesData() {
        return activeDevicesData;
    }

    public final void getAuditData(String fromDate, String toDate) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("getAuditLog");
        AuditRequest request = new AuditRequest(null, null, 3, null);
        // Both dates are passed on as strings, with no format or range check here.
        request.setFromdate(fromDate);
        request.setTodate(toDate);
        body.setAuditRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(liveData, 0));
        // The field is overwritten on each call, just as activeDevicesData is in getActiveDevices.
        auditData = liveData;
    }

    public final r63<AuditResponse> getAuditData() {
        return auditData;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
