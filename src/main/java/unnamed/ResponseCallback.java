/*
 * Handles the result of one of 26 Retrofit calls, chosen by index. On success it pulls the
 * matching field out of a ResponseBody and hands it to the MainThreadLiveData. On failure it logs
 * under a per-repository tag and hands over null. Index 12 works differently: it reports TRUE or
 * FALSE and ignores the body. Every path calls setResult exactly once, so the holder always
 * receives an outcome.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final MainThreadLiveData consumer;
    /**
     * Selects both the log tag used on failure and the ResponseBody getter used on success; any
     * value outside 0–24 falls to the default branch.
     */
    public final int index;

    public ResponseCallback(MainThreadLiveData smsResultHolder, int i) {
        this.index = i;
        this.consumer = smsResultHolder;
    }

    /**
     * Called when the request did not produce an HTTP response; except for index 12, the holder
     * receives null, the same value as a missing body on success.
     */
    @Override
    // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        int i = this.index;
        MainThreadLiveData smsResultHolder = this.consumer;
        switch (i) {
            // Index 0 logs under AuditRepo; on success this index reads getActiveDevicesResponse.
            case 0:
                ServiceCardFlowSMS.logFailure(call, th, "AuditRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 1 logs under CardNotifsRepo; its success side reads getSetCardResponse.
            case 1:
                ServiceCardFlowSMS.logFailure(call, th, "CardNotifsRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 2 logs under CardRepo; its success side reads getAttachedCardBalanceResponse.
            case 2:
                ServiceCardFlowSMS.logFailure(call, th, "CardRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 3 shares the CardRepo tag with index 2, so log lines alone cannot tell the
            // balance and digital-card calls apart.
            case 3:
                ServiceCardFlowSMS.logFailure(call, th, "CardRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 4 logs under OnlineRegRepo; its success side reads
            // getChangePasswordBySmsResponse.
            case 4:
                ServiceCardFlowSMS.logFailure(call, th, "OnlineRegRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 5 logs under ConfirmRepo; its success side reads
            // getGetOnlineConfirmDocsResponse.
            case 5:
                ServiceCardFlowSMS.logFailure(call, th, "ConfirmRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 6 logs under DepositRepo; its success side reads getDepositCreateResponse.
            case 6:
                ServiceCardFlowSMS.logFailure(call, th, "DepositRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 7 logs under HCERepo; its success side reads getHceResponse.
            case 7:
                ServiceCardFlowSMS.logFailure(call, th, "HCERepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 8 logs under LoginRepo; its success side reads getActivateUserResponse.
            case 8:
                ServiceCardFlowSMS.logFailure(call, th, "LoginRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 9 logs under MasterContractRepo; its success side reads
            // getMasterContractResponse.
            case 9:
                ServiceCardFlowSMS.logFailure(call, th, "MasterContractRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 10 logs under NotificationsRepo; its success side reads
            // getNotificationResponse.
            case 10:
                ServiceCardFlowSMS.logFailure(call, th, "NotificationsRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 11 reuses the OnlineRegRepo tag of index 4, but its success side reads
            // getOnlineRegResponse.
            case 11:
                ServiceCardFlowSMS.logFailure(call, th, "OnlineRegRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 12 alone reports FALSE instead of null, sets the result before logging, and
            // logs through Log.e directly rather than logFailure.
            case 12:
                smsResultHolder.setResult(Boolean.FALSE);
                Log.e("PassCodeRepo", "e", th);
                return;
            // Index 13 logs under QRRepo; its success side reads getFindQRPaymentResponse.
            case 13:
                ServiceCardFlowSMS.logFailure(call, th, "QRRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 14 logs under ServiceBettingRepo; its success side reads getBetInfoResponse.
            case 14:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceBettingRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 15 logs under ServiceBudgetRepo; its success side reads
            // getMilitaryAccountsResponse.
            case 15:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceBudgetRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 16 logs under ServiceCardLessRepo; its success side reads getAtmCashResponse.
            case 16:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceCardLessRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 17 logs under ServiceCommunalRepo; its success side reads getServiceResponse.
            case 17:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceCommunalRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 18 logs under ServiceDahkRepo; its success side reads getPayDAHKResponse.
            case 18:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceDahkRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Indexes 19 and 20 share the ServiceGetLoanRepo tag; index 19 reads
            // getFlowInfoResponse on success.
            case 19:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceGetLoanRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 20 reads getLoanSelectToCheckResponse on success.
            case 20:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceGetLoanRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Indexes 21 and 22 share the ServiceInsuranceRepo tag; index 21 reads
            // getGetVehicleInfoResponse on success.
            case 21:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceInsuranceRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 22 reads getTravelInsuranceResponse on success.
            case 22:
                ServiceCardFlowSMS.logFailure(call, th, "ServiceInsuranceRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 23 logs under ServicePoliceRepo; its success side reads getPoliceDataResponse.
            case 23:
                ServiceCardFlowSMS.logFailure(call, th, "ServicePoliceRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Index 24 logs under TemplateRepo; its success side reads getTemplateResponse.
            case 24:
                ServiceCardFlowSMS.logFailure(call, th, "TemplateRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
            // Any other index, negative ones included, logs under TransactionsRepo.
            default:
                ServiceCardFlowSMS.logFailure(call, th, "TransactionsRepo", "e", th);
                smsResultHolder.setResult(null);
                return;
        }
    }

    /**
     * Called for every HTTP response, error statuses included; except for index 12, no status
     * check is made here, so the result depends only on whether the body is present.
     */
    @Override
    // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.index;
        Object obj = null;
        MainThreadLiveData smsResultHolder = this.consumer;
        switch (i) {
            // Index 0 passes on the active-devices field of the body.
            case 0:
                // getClass() throws NullPointerException if call or response is null, before any
                // body is touched; every branch repeats this check.
                call.getClass();
                response.getClass();
                // Retrofit's body() is null for an unsuccessful status or an empty body; obj then
                // stays null, which the holder cannot tell apart from a network failure.
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getActiveDevicesResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 1 passes on the set-card field.
            case 1:
                call.getClass();
                response.getClass();
                ResponseBody responseBody2 = (ResponseBody) response.body();
                if (responseBody2 != null) {
                    obj = responseBody2.getSetCardResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 2 passes on the attached-card balance field.
            case 2:
                call.getClass();
                response.getClass();
                ResponseBody responseBody3 = (ResponseBody) response.body();
                if (responseBody3 != null) {
                    obj = responseBody3.getAttachedCardBalanceResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 3 passes on the digital-card field, even though its failure tag is the same as
            // index 2's.
            case 3:
                call.getClass();
                response.getClass();
                ResponseBody responseBody4 = (ResponseBody) response.body();
                if (responseBody4 != null) {
                    obj = responseBody4.getDigitalCardResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 4 passes on the change-password-by-SMS field.
            case 4:
                call.getClass();
                response.getClass();
                ResponseBody responseBody5 = (ResponseBody) response.body();
                if (responseBody5 != null) {
                    obj = responseBody5.getChangePasswordBySmsResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 5 passes on the online confirm-documents field.
            case 5:
                call.getClass();
                response.getClass();
                ResponseBody responseBody6 = (ResponseBody) response.body();
                if (responseBody6 != null) {
                    obj = responseBody6.getGetOnlineConfirmDocsResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 6 passes on the deposit-create field.
            case 6:
                call.getClass();
                response.getClass();
                ResponseBody responseBody7 = (ResponseBody) response.body();
                if (responseBody7 != null) {
                    obj = responseBody7.getDepositCreateResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 7 passes on the HCE field.
            case 7:
                call.getClass();
                response.getClass();
                ResponseBody responseBody8 = (ResponseBody) response.body();
                if (responseBody8 != null) {
                    obj = responseBody8.getHceResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 8 passes on the activate-user field.
            case 8:
                call.getClass();
                response.getClass();
                ResponseBody responseBody9 = (ResponseBody) response.body();
                if (responseBody9 != null) {
                    obj = responseBody9.getActivateUserResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 9 passes on the master-contract field.
            case 9:
                call.getClass();
                response.getClass();
                ResponseBody responseBody10 = (ResponseBody) response.body();
                if (responseBody10 != null) {
                    obj = responseBody10.getMasterContractResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 10 passes on the notification field.
            case 10:
                call.getClass();
                response.getClass();
                ResponseBody responseBody11 = (ResponseBody) response.body();
                if (responseBody11 != null) {
                    obj = responseBody11.getNotificationResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 11 passes on the online-registration field.
            case 11:
                call.getClass();
                response.getClass();
                ResponseBody responseBody12 = (ResponseBody) response.body();
                if (responseBody12 != null) {
                    obj = responseBody12.getOnlineRegResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 12 never reads the body: a successful status yields TRUE, any other status
            // yields FALSE, matching FALSE on failure.
            case 12:
                call.getClass();
                response.getClass();
                smsResultHolder.setResult(Boolean.valueOf(response.isSuccessful()));
                return;
            // Index 13 passes on the QR payment lookup field.
            case 13:
                call.getClass();
                response.getClass();
                ResponseBody responseBody13 = (ResponseBody) response.body();
                if (responseBody13 != null) {
                    obj = responseBody13.getFindQRPaymentResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 14 passes on the bet-info field.
            case 14:
                call.getClass();
                response.getClass();
                ResponseBody responseBody14 = (ResponseBody) response.body();
                if (responseBody14 != null) {
                    obj = responseBody14.getBetInfoResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 15 passes on the military-accounts field, although its failure tag says
            // ServiceBudgetRepo.
            case 15:
                call.getClass();
                response.getClass();
                ResponseBody responseBody15 = (ResponseBody) response.body();
                if (responseBody15 != null) {
                    obj = responseBody15.getMilitaryAccountsResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 16 passes on the ATM cash field.
            case 16:
                call.getClass();
                response.getClass();
                ResponseBody responseBody16 = (ResponseBody) response.body();
                if (responseBody16 != null) {
                    obj = responseBody16.getAtmCashResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 17 passes on the generic service field.
            case 17:
                call.getClass();
                response.getClass();
                ResponseBody responseBody17 = (ResponseBody) response.body();
                if (responseBody17 != null) {
                    obj = responseBody17.getServiceResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 18 passes on the DAHK payment field.
            case 18:
                call.getClass();
                response.getClass();
                ResponseBody responseBody18 = (ResponseBody) response.body();
                if (responseBody18 != null) {
                    obj = responseBody18.getPayDAHKResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 19 passes on the flow-info field.
            case 19:
                call.getClass();
                response.getClass();
                ResponseBody responseBody19 = (ResponseBody) response.body();
                if (responseBody19 != null) {
                    obj = responseBody19.getFlowInfoResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 20 passes on the loan select-to-check field.
            case 20:
                call.getClass();
                response.getClass();
                ResponseBody responseBody20 = (ResponseBody) response.body();
                if (responseBody20 != null) {
                    obj = responseBody20.getLoanSelectToCheckResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 21 passes on the vehicle-info field.
            case 21:
                call.getClass();
                response.getClass();
                ResponseBody responseBody21 = (ResponseBody) response.body();
                if (responseBody21 != null) {
                    obj = responseBody21.getGetVehicleInfoResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 22 passes on the travel-insurance field.
            case 22:
                call.getClass();
                response.getClass();
                ResponseBody responseBody22 = (ResponseBody) response.body();
                if (responseBody22 != null) {
                    obj = responseBody22.getTravelInsuranceResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 23 passes on the police-data field.
            case 23:
                call.getClass();
                response.getClass();
                ResponseBody responseBody23 = (ResponseBody) response.body();
                if (responseBody23 != null) {
                    obj = responseBody23.getPoliceDataResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Index 24 passes on the template field.
            case 24:
                call.getClass();
                response.getClass();
                ResponseBody responseBody24 = (ResponseBody) response.body();
                if (responseBody24 != null) {
                    obj = responseBody24.getTemplateResponse();
                }
                smsResultHolder.setResult(obj);
                return;
            // Any other index passes on the client account transactions field.
            default:
                call.getClass();
                response.getClass();
                ResponseBody responseBody25 = (ResponseBody) response.body();
                if (responseBody25 != null) {
                    obj = responseBody25.getClientAccountTransResponse();
                }
                smsResultHolder.setResult(obj);
                return;
        }
    }
}
