/*
 * Serves as one Retrofit Callback for many repositories, with repoId picking both the log tag used
 * on failure and the ResponseBody getter used on success, so one id ties the two switches
 * together. Ids 0 to 24 each have their own case, and any other id goes to the default. Either way
 * the result reaches the MainThreadLiveData through postResult, with null standing for a failed
 * call, a missing body or an absent field. Nothing is retried and no status code is inspected.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepoCallback
implements Callback {
    /**
     * Fixed at construction; it must match the repository that issued the call, since a wrong id
     * logs under the wrong tag and reads an unrelated field of the body.
     */
    public final int repoId;
    /**
     * Every path in both methods ends in exactly one postResult call on this listener.
     */
    public final MainThreadLiveData listener;

    public RepoCallback(MainThreadLiveData mainThreadLiveData, int n) {
        this.repoId = n;
        this.listener = mainThreadLiveData;
    }

    /**
     * Every branch passes the call, the throwable, a repository tag and "e" to
     * logErrorWithThrowable, then posts null so observers still receive a result for the failed
     * call.
     */
    @Override
    public final void onFailure(Call call2, Throwable throwable) {
        switch (this.repoId) {
            // Ids outside 0 to 24, such as 25 or -1, log under UtilRepo and pair with
            // getCheckAppUpdateResponse in onResponse.
            default: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "UtilRepo", "e", throwable);
                // Only null reaches the listener; the throwable goes to the log and is not
                // forwarded.
                this.listener.postResult(null);
                return;
            }
            case 24: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "TemplateRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            // Id 23 is the only tag here without a Repo suffix; on success the same id posts the
            // property search response.
            case 23: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceProperty", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 22: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceParkingRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 21: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceInsuranceRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 20: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceGetLoanRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            // Ids 19 and 20 share the ServiceGetLoanRepo tag, so the log alone does not show
            // whether getLoanProposalResponse or getLoanProposalApplyResponse was expected.
            case 19: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceGetLoanRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 18: {
                // Id 18 pairs with getTransferSystemsResponse, so a failed transfer-systems lookup
                // is logged under ServiceGetFastTransferRepo.
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceGetFastTransferRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 17: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceCommunalRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 16: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceCardToCardRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 15: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceBudgetRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 14: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ServiceBetweenMyAccountsRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 13: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ReportsRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 12: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "NotificationsRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 11: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "MobileServiceRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 10: {
                // Id 10 is logged as LoginRepo and on success posts the set-fingerprint response.
                CommonUtils2.logErrorWithThrowable(call2, throwable, "LoginRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 9: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "LoanRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 8: {
                // Ids 7 and 8 differ in logs only by DepoRepo versus DepositRepo; on success 7
                // yields the client depo response and 8 the deposit extend response.
                CommonUtils2.logErrorWithThrowable(call2, throwable, "DepositRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 7: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "DepoRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 6: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "ConnectWithBankRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            // Ids 3, 4 and 5 all log as CardRepo while onResponse reads three different fields for
            // them, block/unblock, card info and PIN code, so the tag does not identify which card
            // call failed.
            case 5: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "CardRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 4: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "CardRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 3: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "CardRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            case 2: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "BannerRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            // Id 1 logs as AboutRepo and is read through getArcaPayResponse in onResponse.
            case 1: {
                CommonUtils2.logErrorWithThrowable(call2, throwable, "AboutRepo", "e", throwable);
                this.listener.postResult(null);
                return;
            }
            // Id 0 has an empty case and reaches the AccountRepo log below the switch, matching
            // the getAccountInfoResponse read in onResponse.
            case 0: 
        }
        // The log call runs before postResult, so an exception thrown while logging would leave
        // the listener without a result for this call.
        CommonUtils2.logErrorWithThrowable(call2, throwable, "AccountRepo", "e", throwable);
        this.listener.postResult(null);
    }

    /**
     * Each branch checks call and response with getClass(), which throws NullPointerException on a
     * null argument before anything is posted, then reads the typed body and posts one field of
     * it.
     */
    @Override
    public final void onResponse(Call call2, Response response) {
        ResponseBody responseBody;
        // The posted value's type differs per id, so the observer attached for a given id must
        // expect exactly that response type.
        switch (this.repoId) {
            default: {
                call2.getClass();
                response.getClass();
                // Retrofit's body() is null for an unsuccessful status, and the ternary turns that
                // case into a posted null; the cast requires the converter to have produced a
                // ResponseBody.
                responseBody = (ResponseBody)response.body();
                // Default ids, those outside 0 to 24, post the check-app-update part of the body.
                this.listener.postResult(responseBody != null ? responseBody.getCheckAppUpdateResponse() : null);
                return;
            }
            case 24: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                // Only the field matching the id is extracted; other fields of the same body are
                // ignored.
                this.listener.postResult(responseBody != null ? responseBody.getTemplateByIdResponse() : null);
                return;
            }
            case 23: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getPropertySearchResponse() : null);
                return;
            }
            case 22: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getParkingServiceInfoResponse() : null);
                return;
            }
            case 21: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getAppaPlaceHolderParamsResponse() : null);
                return;
            }
            // Id 20 posts the apply response and id 19 the proposal itself, though both log alike
            // on failure.
            case 20: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getLoanProposalApplyResponse() : null);
                return;
            }
            case 19: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getLoanProposalResponse() : null);
                return;
            }
            case 18: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getTransferSystemsResponse() : null);
                return;
            }
            case 17: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getServicePaymentResponse() : null);
                return;
            }
            case 16: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getCardToCardResponse() : null);
                return;
            }
            case 15: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getTaxCodeResponse() : null);
                return;
            }
            case 14: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getServiceBetweenMyAccountsResponse() : null);
                return;
            }
            case 13: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getStatementResponse() : null);
                return;
            }
            case 12: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getMessageReceivedResponse() : null);
                return;
            }
            case 11: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getBranchResponse() : null);
                return;
            }
            case 10: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getSetFingerprintResponse() : null);
                return;
            }
            case 9: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getLoanInfoResponse() : null);
                return;
            }
            case 8: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getDepositExtendResponse() : null);
                return;
            }
            case 7: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getClientDepoResponse() : null);
                return;
            }
            case 6: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getMessageToBankResponse() : null);
                return;
            }
            case 5: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getSetCardPincodeResponse() : null);
                return;
            }
            // Ids 3 to 5 read different fields here even though onFailure logs them all as
            // CardRepo.
            case 4: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getCardInfoResponse() : null);
                return;
            }
            case 3: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getCardBlockUnblockResponse() : null);
                return;
            }
            case 2: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getBannerResponse() : null);
                return;
            }
            case 1: {
                call2.getClass();
                response.getClass();
                responseBody = (ResponseBody)response.body();
                this.listener.postResult(responseBody != null ? responseBody.getArcaPayResponse() : null);
                return;
            }
            case 0: 
        }
        // Id 0 arrives here through its empty case and posts the account info part.
        call2.getClass();
        response.getClass();
        responseBody = (ResponseBody)response.body();
        this.listener.postResult(responseBody != null ? responseBody.getAccountInfoResponse() : null);
    }
}
