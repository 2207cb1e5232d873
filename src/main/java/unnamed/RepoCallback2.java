/*
 * Retrofit callback shared by many requests, where callbackId selects which payload getter of
 * ResponseBody to use and which log tag to use on failure. On a response, the selected payload is
 * posted to liveData, or null when the body is null. On a failure, the error is logged and null is
 * posted. Observers therefore see null both for an empty body and for a transport error. Ids 0 to
 * 25 have their own branch; any other id, negatives included, falls into the user-restore branch.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepoCallback2 implements Callback {
    /**
     * Both onResponse and onFailure switch on this same value, so one id always pairs a payload
     * getter with its log tag.
     */
    public final int callbackId;
    /**
     * Gets exactly one postValue for each invocation of either callback method.
     */
    public final MainThreadLiveData liveData;

    /**
     * Arguments come as liveData first and the id second, the reverse of the field order.
     */
    public RepoCallback2(MainThreadLiveData mainThreadLiveData, int i) {
        this.callbackId = i;
        this.liveData = mainThreadLiveData;
    }

    /**
     * Retrofit's body() is null for non-2xx responses, so an HTTP error status posts null here
     * rather than reaching onFailure.
     */
    public void onResponse(Call call, Response response) {
        Object obj;
        switch (this.callbackId) {
            // Id 0 uses getAuditResponse; on failure its tag is AuditRepo.
            case 0: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getAuditResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 1 uses getActiveDeactivateArcaCardResponse and is the first of three ids logged
            // as CardRepo.
            case 1: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getActiveDeactivateArcaCardResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 2 uses getDigitalCardCVVResponse and is also logged as CardRepo on failure.
            case 2: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getDigitalCardCVVResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 3 uses getRegisterCardResponse and is the last of the CardRepo ids.
            case 3: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getRegisterCardResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 4 uses getAshbClientResponse; failures are tagged ClientRepo.
            case 4: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getAshbClientResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 5 uses getSetOnlineConfirmDocsResponse; failures are tagged ConfirmRepo.
            case 5: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getSetOnlineConfirmDocsResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 6 uses getControlListResponse, and its failure tag is AccountRepo.
            case 6: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getControlListResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 7 uses getDepositInfoResponse; failures are tagged DepoRepo.
            case 7: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getDepositInfoResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 8 uses getDepositDestroyResponse; failures are tagged DepositRepo, a different
            // tag from id 7.
            case 8: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getDepositDestroyResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 9 uses getFavoriteResponse; failures are tagged FavoriteRepo.
            case 9: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getFavoriteResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 10 uses getHeaderConfigListResponse; failures are tagged HeaderRepo.
            case 10: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getHeaderConfigListResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 11 uses getCustomerResponse, while its failure tag is LoginRepo.
            case 11: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getCustomerResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 12 uses getMessageReceivedResponse; failures are tagged NotificationsRepo.
            case 12: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getMessageReceivedResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 13 uses getQrPaymentResponse; failures are tagged QRRepo.
            case 13: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getQrPaymentResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 14 uses getBetPaymentResponse; failures are tagged ServiceBettingRepo.
            case 14: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getBetPaymentResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 15 uses getTaxAccountResponse; failures are tagged ServiceBudgetRepo.
            case 15: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getTaxAccountResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 16 uses getAtmCashResponse; failures are tagged ServiceCardLessRepo.
            case 16: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getAtmCashResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 17 uses getServiceUnipayResponse; failures are tagged ServiceCommunalRepo.
            case 17: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getServiceUnipayResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 18 uses getServiceDocResponse; failures are tagged ServiceDocsRepo.
            case 18: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getServiceDocResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 19 uses getLoanProductResponse and shares the ServiceGetLoanRepo failure tag with
            // id 20.
            case 19: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getLoanProductResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 20 uses getRecalcResponse. Its failure tag is the same as id 19's, so the log tag
            // alone cannot tell these two requests apart.
            case 20: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getRecalcResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 21 uses getVehicleUseTypeResponse; failures are tagged ServiceInsuranceRepo.
            case 21: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getVehicleUseTypeResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 22 uses getPackageServiceResponse; failures are tagged ServicePackageRepo.
            case 22: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getPackageServiceResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 23 uses getPolicePaymentResponse; failures are tagged ServicePoliceRepo.
            case 23: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getPolicePaymentResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 24 uses getUserSettingsResponse; failures are tagged SettingsRepo.
            case 24: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getUserSettingsResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Id 25 uses getTemplateSetResponse; failures are tagged TemplateRepo.
            case 25: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getTemplateSetResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
            // Any id outside 0 to 25 reaches this branch and uses getUserRestoreResponse. An id
            // out of that range therefore posts the user-restore payload instead of raising an
            // error.
            default: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    obj = responseBody.getUserRestoreResponse();
                } else {
                    obj = null;
                }
                this.liveData.postValue(obj);
                return;
            }
        }
    }

    /**
     * Retrofit calls this for network or conversion failures, not for HTTP error statuses. Every
     * branch logs with its own tag and then posts null, so observers finish the same way as for an
     * empty body.
     */
    public void onFailure(Call call, Throwable throwable) {
        switch (this.callbackId) {
            case 0:
                // The throwable goes to CommonUtils2 twice, as the second argument and as the
                // last, next to the tag and the "e" string.
                CommonUtils2.logErrorWithThrowable(call, throwable, "AuditRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Ids 1, 2 and 3 all share the CardRepo tag, so card failures cannot be told apart by
            // tag.
            case 1:
                CommonUtils2.logErrorWithThrowable(call, throwable, "CardRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 2:
                CommonUtils2.logErrorWithThrowable(call, throwable, "CardRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 3:
                CommonUtils2.logErrorWithThrowable(call, throwable, "CardRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Id 4 is the only id logged as ClientRepo.
            case 4:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ClientRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 5:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ConfirmRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Id 6 logs as AccountRepo even though its response branch uses the control-list
            // payload.
            case 6:
                CommonUtils2.logErrorWithThrowable(call, throwable, "AccountRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 7:
                CommonUtils2.logErrorWithThrowable(call, throwable, "DepoRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 8:
                CommonUtils2.logErrorWithThrowable(call, throwable, "DepositRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 9:
                CommonUtils2.logErrorWithThrowable(call, throwable, "FavoriteRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 10:
                CommonUtils2.logErrorWithThrowable(call, throwable, "HeaderRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Id 11 logs as LoginRepo even though its response branch uses the customer payload.
            case 11:
                CommonUtils2.logErrorWithThrowable(call, throwable, "LoginRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 12:
                CommonUtils2.logErrorWithThrowable(call, throwable, "NotificationsRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 13:
                CommonUtils2.logErrorWithThrowable(call, throwable, "QRRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 14:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceBettingRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 15:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceBudgetRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 16:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceCardLessRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 17:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceCommunalRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 18:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceDocsRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 19:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceGetLoanRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Ids 19 and 20 both log as ServiceGetLoanRepo.
            case 20:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceGetLoanRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 21:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServiceInsuranceRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 22:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServicePackageRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 23:
                CommonUtils2.logErrorWithThrowable(call, throwable, "ServicePoliceRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 24:
                CommonUtils2.logErrorWithThrowable(call, throwable, "SettingsRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            case 25:
                CommonUtils2.logErrorWithThrowable(call, throwable, "TemplateRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
            // Ids outside 0 to 25 log as UserRestoreRepo, matching the default branch of
            // onResponse.
            default:
                CommonUtils2.logErrorWithThrowable(call, throwable, "UserRestoreRepo", "e", throwable);
                this.liveData.postValue(null);
                return;
        }
    }
}
