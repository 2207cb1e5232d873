/*
 * Sends the loan requests (the client's loan list, one loan's details and a loan repayment)
 * through the app's ApiService and returns at once a MainThreadLiveData that the enqueued callback
 * fills later with the matching part of the reply, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.client.Client;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoRequest;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoanRepository {

    /**
     * Lists the client's loans. serviceType narrows the list to the loans a service can use ("1"
     * for the payable ones, "" for all); config asks for the user's own order of the list.
     */
    public static MainThreadLiveData getLoans(String serviceType, boolean config) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientLoans");
        Client client = new Client();
        client.setServiceType(serviceType);
        if (config) {
            client.setConfig("1");
        }
        body.setClientLoans(client);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = (ResponseBody) response.body();
                result.postOnMainThread(responseBody != null ? responseBody.getClientLoanResponse() : null);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("LoanRepo", "e", throwable);
                result.postOnMainThread(null);
            }
        });
        return result;
    }

    public static MainThreadLiveData fetchLoans(String serviceType, boolean config) {
        return getLoans(serviceType, config);
    }

    public final MainThreadLiveData getLoanList(String serviceType, boolean config) {
        return getLoans(serviceType, config);
    }

    /**
     * Asks for one loan's details: check "1" asks for the information sheet, matMode and
     * serviceType for the amounts a repayment of that kind would take.
     */
    public static MainThreadLiveData getLoanInfo(String id, String check, String matMode, String serviceType) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientLoansInfo");
        Loan loan = new Loan();
        loan.setId(id);
        loan.setCheck(check);
        loan.setMatMode(matMode);
        loan.setServiceType(serviceType);
        body.setLoanInfoRequest(new LoanInfoRequest(loan));
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 9));
        return result;
    }

    public static MainThreadLiveData fetchLoanInfo(String id, String check, String matMode, String serviceType) {
        return getLoanInfo(id, check, matMode, serviceType);
    }

    public static MainThreadLiveData makePayment(LoanRepaymentRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("loanRepayment");
        body.setLoanRepaymentRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 9));
        return result;
    }
}
