/*
 * One Retrofit callback for the calls of many screens and repositories: kind names the operation
 * that was sent, and the matching part of the ResponseBody is posted to the given LiveData. A
 * failed call, a missing body or an absent part posts null.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountNameCallback implements Callback<ResponseBody> {
    /** The kind that posts the whole body (a call whose answer is only read for its errors). */
    private static final int WHOLE_BODY = -1;

    public final MutableLiveData target;
    public final int kind;

    public AccountNameCallback(MutableLiveData target) {
        this(target, WHOLE_BODY);
    }

    public AccountNameCallback(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        target.postValue(body == null ? null : partOf(body));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Log.e("AccountNameCallback", "operation kind " + kind + " failed", throwable);
        target.postValue(null);
    }

    private Object partOf(ResponseBody body) {
        switch (kind) {
            case 0: return body.getAccountNameResponse();          // getAccountName
            case 1: return body.getRegisterArcaPayResponse();      // SetRegisterArcaPay
            case 3: return body.getCardChangeLimitResponse();      // CardChangeLimit
            case 4: return body.getClientCardResponse();           // getClientCards
            case 5: return body.getCrashReportResponse();          // setCrashReport
            case 6: return body.getDepositInfoResponse();          // getClientDepositInfo
            case 7: return body.getDepositTransferResponse();      // depositTransfer
            case 10: return body.getMobileServiceResponse();       // getMobileService
            case 11: return body.getSetNotifSettingsResponse();    // setUserNotifSetting
            case 13: return body.getProductResponse();             // getClientProducts
            case 14: return body.getRequisitesResponse();          // getRequisites
            case 15:
                // kind 15 is sent both with getPaymentSchedule and with setBrokerApp: the answer
                // holds the part of the operation that was sent
                return body.getScheduleResponse() != null ? body.getScheduleResponse() : body.getBrokerageResponse();
            case 19: return body.getUniPayResponse();              // transferUniPayByContractID
            case 20: return body.getGetFastTransferResponse();     // GetOnlineTransfer
            case 21: return body.getLoanPatternResponse();         // getLoanPattern
            case 22: return body.getSetOneClickLoanResponse();     // SetOneClickLoan
            case 23: return body.getSetInsuranceResponse();        // SetInsurancePayment
            case 24: return body.getParkingPaymentResponse();      // setParkingPayment
            case 25: return body.getPropertyPaymentResponse();     // SetPropertyTax
            case 27: return body.getGetBonusResponse();            // getBonus
            default: return body;
        }
    }
}
