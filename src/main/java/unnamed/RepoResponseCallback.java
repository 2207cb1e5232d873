/*
 * Adapts a Retrofit callback to a MainThreadLiveData for one of 27 repository calls, chosen by the
 * integer kind fixed at construction. On success it pulls the one sub-response that kind expects
 * out of the shared ResponseBody wrapper and passes it to setResult. On failure it logs through
 * CommonUtils2 under that repository's tag and passes null. Each callback invocation therefore
 * ends in one setResult call, and the holder cannot tell a network failure from an empty body or a
 * missing sub-response.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepoResponseCallback implements Callback {

    /**
     * Selects both the log tag in onFailure and the ResponseBody getter in onResponse, so the two
     * switches must stay aligned by index: kind 6 logs as ConfigRepo and reads getConfigResponse.
     * Values 0 to 25 have their own case; anything else, negatives included, takes the default
     * branches.
     */
    public final int kind;

    /**
     * One holder type serves every kind, so the value it receives is a plain Object whose real
     * type depends on kind.
     */
    public final MainThreadLiveData consumer;

    public RepoResponseCallback(final MainThreadLiveData consumer, final int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    /**
     * Every branch logs the call and throwable under a repository tag with the fixed string "e",
     * passing th twice, then delivers null. Only the tag varies, so adding a kind means adding a
     * case here and a matching case in onResponse.
     */
    @Override
    public final void onFailure(final Call call, final Throwable th) {
        int i = this.kind;
        MainThreadLiveData consumer = this.consumer;
        switch (i) {
            case 0:
                CommonUtils2.logErrorWithThrowable(call, th, "AboutRepo", "e", th);
                consumer.setResult(null);
                return;
            case 1:
                CommonUtils2.logErrorWithThrowable(call, th, "AccountRepo", "e", th);
                consumer.setResult(null);
                return;
            case 2:
                CommonUtils2.logErrorWithThrowable(call, th, "AuditRepo", "e", th);
                consumer.setResult(null);
                return;
            case 3:
                CommonUtils2.logErrorWithThrowable(call, th, "CardNotifsRepo", "e", th);
                consumer.setResult(null);
                return;
            // Kinds 4 and 5 both log under CardRepo, so the tag alone does not show which card
            // call failed. On success, kind 4 yields the Arca card status and kind 5 the debit
            // card part.
            case 4:
                CommonUtils2.logErrorWithThrowable(call, th, "CardRepo", "e", th);
                consumer.setResult(null);
                return;
            case 5:
                CommonUtils2.logErrorWithThrowable(call, th, "CardRepo", "e", th);
                consumer.setResult(null);
                return;
            case 6:
                CommonUtils2.logErrorWithThrowable(call, th, "ConfigRepo", "e", th);
                consumer.setResult(null);
                return;
            case 7:
                CommonUtils2.logErrorWithThrowable(call, th, "DepositRepo", "e", th);
                consumer.setResult(null);
                return;
            case 8:
                CommonUtils2.logErrorWithThrowable(call, th, "GoalRepo", "e", th);
                consumer.setResult(null);
                return;
            case 9:
                CommonUtils2.logErrorWithThrowable(call, th, "LoanRepo", "e", th);
                consumer.setResult(null);
                return;
            case 10:
                CommonUtils2.logErrorWithThrowable(call, th, "MapInfoRepo", "e", th);
                consumer.setResult(null);
                return;
            case 11:
                CommonUtils2.logErrorWithThrowable(call, th, "NotificationsRepo", "e", th);
                consumer.setResult(null);
                return;
            // Kinds 12 and 13 share the OnlineRegRepo tag; their success paths return the
            // registration-check and pass-code-check parts respectively.
            case 12:
                CommonUtils2.logErrorWithThrowable(call, th, "OnlineRegRepo", "e", th);
                consumer.setResult(null);
                return;
            case 13:
                CommonUtils2.logErrorWithThrowable(call, th, "OnlineRegRepo", "e", th);
                consumer.setResult(null);
                return;
            case 14:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceAnotherBankAccountRepo", "e", th);
                consumer.setResult(null);
                return;
            case 15:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceBrokerageRepo", "e", th);
                consumer.setResult(null);
                return;
            case 16:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceBudgetRepo", "e", th);
                consumer.setResult(null);
                return;
            case 17:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceCommunalRepo", "e", th);
                consumer.setResult(null);
                return;
            case 18:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceDahkRepo", "e", th);
                consumer.setResult(null);
                return;
            // Kinds 19 and 20 share ServiceGetLoanRepo; on success they return the
            // application-by-kind and proposal-info parts.
            case 19:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceGetLoanRepo", "e", th);
                consumer.setResult(null);
                return;
            case 20:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceGetLoanRepo", "e", th);
                consumer.setResult(null);
                return;
            // Kinds 21 and 22 share ServiceInsuranceRepo; on success they return the
            // insurance-amount and tariff parts.
            case 21:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceInsuranceRepo", "e", th);
                consumer.setResult(null);
                return;
            case 22:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceInsuranceRepo", "e", th);
                consumer.setResult(null);
                return;
            case 23:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceParkingRepo", "e", th);
                consumer.setResult(null);
                return;
            case 24:
                CommonUtils2.logErrorWithThrowable(call, th, "ServiceTransferMyBankRepo", "e", th);
                consumer.setResult(null);
                return;
            case 25:
                CommonUtils2.logErrorWithThrowable(call, th, "UtilRepo", "e", th);
                consumer.setResult(null);
                return;
            // Catches every kind outside 0 to 25, so an unknown kind is logged as a VisaDirectRepo
            // failure rather than rejected.
            default:
                CommonUtils2.logErrorWithThrowable(call, th, "VisaDirectRepo", "e", th);
                consumer.setResult(null);
                return;
        }
    }

    /**
     * Reads the body whatever the HTTP status is. Retrofit gives a null body for unsuccessful
     * responses, so an error status ends in setResult(null) just as a failure does. A present body
     * that lacks the expected part also yields null.
     */
    @Override
    public final void onResponse(final Call call, final Response response) {
        int i = this.kind;
        // Holds whichever sub-response the kind selects; it starts as null so that a missing body
        // passes null straight through.
        Object date = null;
        MainThreadLiveData consumer = this.consumer;
        // These getClass calls act as null checks: a null call or response throws
        // NullPointerException here, before any branch runs or any result is delivered.
        call.getClass();
        response.getClass();
        switch (i) {
            case 0:
                // The cast assumes the Call was declared for ResponseBody; any other body type
                // throws ClassCastException before setResult, and the holder gets nothing.
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    date = responseBody.getCompanyInfoResponse();
                }
                consumer.setResult(date);
                return;
            case 1:
                ResponseBody responseBody2 = (ResponseBody) response.body();
                if (responseBody2 != null) {
                    date = responseBody2.getOpenCloseAccountResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 2 fails under the AuditRepo tag but succeeds with the activate-by-QR part, so
            // tag and getter are matched only by index.
            case 2:
                ResponseBody responseBody3 = (ResponseBody) response.body();
                if (responseBody3 != null) {
                    date = responseBody3.getActivateByQRResponse();
                }
                consumer.setResult(date);
                return;
            case 3:
                ResponseBody responseBody4 = (ResponseBody) response.body();
                if (responseBody4 != null) {
                    date = responseBody4.getCardNotificationsResponse();
                }
                consumer.setResult(date);
                return;
            case 4:
                ResponseBody responseBody5 = (ResponseBody) response.body();
                if (responseBody5 != null) {
                    date = responseBody5.getCheckArcaCardStatusResponse();
                }
                consumer.setResult(date);
                return;
            case 5:
                ResponseBody responseBody6 = (ResponseBody) response.body();
                if (responseBody6 != null) {
                    date = responseBody6.getDebitCardResponse();
                }
                consumer.setResult(date);
                return;
            case 6:
                ResponseBody responseBody7 = (ResponseBody) response.body();
                if (responseBody7 != null) {
                    date = responseBody7.getConfigResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 7, logged as DepositRepo, yields getDepistPatternResponse's value.
            case 7:
                ResponseBody responseBody8 = (ResponseBody) response.body();
                if (responseBody8 != null) {
                    date = responseBody8.getDepistPatternResponse();
                }
                consumer.setResult(date);
                return;
            case 8:
                ResponseBody responseBody9 = (ResponseBody) response.body();
                if (responseBody9 != null) {
                    date = responseBody9.getGoalResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 9 logs as LoanRepo and yields the loan-repayment part.
            case 9:
                ResponseBody responseBody10 = (ResponseBody) response.body();
                if (responseBody10 != null) {
                    date = responseBody10.getLoanRepaymentResponse();
                }
                consumer.setResult(date);
                return;
            case 10:
                ResponseBody responseBody11 = (ResponseBody) response.body();
                if (responseBody11 != null) {
                    date = responseBody11.getMapInfoResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 11 logs as NotificationsRepo and yields the notification-settings part.
            case 11:
                ResponseBody responseBody12 = (ResponseBody) response.body();
                if (responseBody12 != null) {
                    date = responseBody12.getNotifSettingResponse();
                }
                consumer.setResult(date);
                return;
            case 12:
                ResponseBody responseBody13 = (ResponseBody) response.body();
                if (responseBody13 != null) {
                    date = responseBody13.getRegistrationCheckParamsResponse();
                }
                consumer.setResult(date);
                return;
            case 13:
                ResponseBody responseBody14 = (ResponseBody) response.body();
                if (responseBody14 != null) {
                    date = responseBody14.getPassCodeCheckResponse();
                }
                consumer.setResult(date);
                return;
            case 14:
                ResponseBody responseBody15 = (ResponseBody) response.body();
                if (responseBody15 != null) {
                    date = responseBody15.getServiceAnotherBankAccountResponse();
                }
                consumer.setResult(date);
                return;
            case 15:
                ResponseBody responseBody16 = (ResponseBody) response.body();
                if (responseBody16 != null) {
                    date = responseBody16.getBrokerageResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 16 logs as ServiceBudgetRepo but yields the military-transfer part; keep both
            // switches in step if either changes.
            case 16:
                ResponseBody responseBody17 = (ResponseBody) response.body();
                if (responseBody17 != null) {
                    date = responseBody17.getMilitaryTransferResponse();
                    // kind 16 is sent with findSecurity too: the answer holds the part that was sent
                    if (date == null) date = responseBody17.getFindSecurityResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 17 logs as ServiceCommunalRepo and yields the find-by-phone part.
            case 17:
                ResponseBody responseBody18 = (ResponseBody) response.body();
                if (responseBody18 != null) {
                    date = responseBody18.getFindByPhoneResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 18 logs as ServiceDahkRepo and yields the find-DAHK part.
            case 18:
                ResponseBody responseBody19 = (ResponseBody) response.body();
                if (responseBody19 != null) {
                    date = responseBody19.getFindDAHKResponse();
                }
                consumer.setResult(date);
                return;
            case 19:
                ResponseBody responseBody20 = (ResponseBody) response.body();
                if (responseBody20 != null) {
                    date = responseBody20.getGetApplicationByKindResponse();
                }
                consumer.setResult(date);
                return;
            case 20:
                ResponseBody responseBody21 = (ResponseBody) response.body();
                if (responseBody21 != null) {
                    date = responseBody21.getProposalInfoResponse();
                }
                consumer.setResult(date);
                return;
            case 21:
                ResponseBody responseBody22 = (ResponseBody) response.body();
                if (responseBody22 != null) {
                    date = responseBody22.getInsuranceAmountResponse();
                }
                consumer.setResult(date);
                return;
            case 22:
                ResponseBody responseBody23 = (ResponseBody) response.body();
                if (responseBody23 != null) {
                    date = responseBody23.getTariffResponse();
                }
                consumer.setResult(date);
                return;
            case 23:
                ResponseBody responseBody24 = (ResponseBody) response.body();
                if (responseBody24 != null) {
                    date = responseBody24.getParkingFinePaymentResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 24 logs as ServiceTransferMyBankRepo and yields getTrasnferMyBankResponse's
            // value.
            case 24:
                ResponseBody responseBody25 = (ResponseBody) response.body();
                if (responseBody25 != null) {
                    date = responseBody25.getTrasnferMyBankResponse();
                }
                consumer.setResult(date);
                return;
            // Kind 25 logs as UtilRepo and yields the country part.
            case 25:
                ResponseBody responseBody26 = (ResponseBody) response.body();
                if (responseBody26 != null) {
                    date = responseBody26.getCountryResponse();
                }
                consumer.setResult(date);
                return;
            // Reached for any kind outside 0 to 25, mirroring the VisaDirectRepo tag; it yields
            // the Visa Direct transfer part.
            default:
                ResponseBody responseBody27 = (ResponseBody) response.body();
                if (responseBody27 != null) {
                    date = responseBody27.getVisaDirectTransferResponse();
                }
                // Delivery happens whether or not a value was found, so every branch ends in
                // exactly one setResult.
                consumer.setResult(date);
                return;
        }
    }
}
