/*
 * Runs one blocking transfer-service request as a coroutine step and returns one part of the
 * reply, chosen by responseKind. create makes a copy bound to a new continuation, invoke builds
 * that copy and runs invokeSuspend on it at once with Unit.INSTANCE, and invokeSuspend sends the stored
 * body, executes the call synchronously and reads one getter from the ResponseBody. Every branch
 * stores the call in the static ApiCallHolder.lastCall before executing it. Nothing is thrown out:
 * server errors and exceptions are logged and yield null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Response;

public final class ServiceTransferFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0, 1 and 2 select the three specific getters in invokeSuspend; any other value, 3 included,
     * selects the international-transfer getter.
     */
    public final int responseKind;
    public final RequestBody body;

    /**
     * The superclass receives arity 2 and the completion. The body is kept so that every copy made
     * by create sends the same payload.
     */
    public ServiceTransferFetch(final RequestBody $body, final Continuation $completion, int responseKind) {
        super(2, $completion);
        this.responseKind = responseKind;
        this.body = $body;
    }

    /**
     * Each branch passes its own kind back in, so the result is always a copy with the same body
     * and responseKind; the value argument is not used.
     */
    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        switch (responseKind) {
            case 0:
                return new ServiceTransferFetch(body, $completion, 0);
            case 1:
                return new ServiceTransferFetch(body, $completion, 1);
            case 2:
                return new ServiceTransferFetch(body, $completion, 2);
            case 3:
            default:
                return new ServiceTransferFetch(body, $completion, 3);
        }
    }

    /**
     * The casts are unchecked, so arguments that are not a CoroutineScope and a Continuation throw
     * ClassCastException. The scope goes to create, and the fresh copy runs with Unit.INSTANCE as its
     * input.
     */
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation completion = (Continuation) continuation;
        switch (responseKind) {
            case 0:
                return ((ServiceTransferFetch) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ServiceTransferFetch) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ServiceTransferFetch) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
            default:
                return ((ServiceTransferFetch) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object it) {

        switch (responseKind) {
            case 0: {
                // Every branch first passes the incoming value to vz4.T before reading the client.
                vz4.T(it);
                final ApiService instance = AppContainer.instance.getApiClient().service;
                try {
                    // Retrofit's execute() runs the request on the calling thread and blocks until
                    // the reply arrives, so this step must not run on the Android main thread.
                    final Call<ResponseBody> call = instance.request(body);
                    // The call is stored before executing; a later request overwrites it, so with
                    // several requests at once the field holds the newest.
                    ApiCallHolder.lastCall = call;
                    final Response<ResponseBody> execute = ((Call) call).execute();
                    // isSuccessful covers HTTP 200 to 299. A 2xx reply with no body, or with a
                    // null part, also yields null, so the return value alone cannot tell an empty
                    // reply from a failure.
                    if (execute.isSuccessful()) {
                        final ResponseBody responseBody = execute.body();
                        return (responseBody != null) ? responseBody.getAccountArcaPayResponse() : null;
                    }
                    // Example: a 500 reply with message Internal Server Error logs "Server error:
                    // 500 Internal Server Error" and returns null.
                    Log.e("ServiceInternationalTransferRepo", "Server error: " + execute.code() + ' ' + execute.message());
                    return null;
                }
                catch (final Exception obj) {
                    Log.e("ServiceInternationalTransferRepo", "Network error", obj);
                    return null;
                }
            }
            // Cases 1, 2 and the default repeat case 0 step for step and differ only in the getter
            // applied to the reply, so a change to the request path must be made in all four.
            case 1: {
                vz4.T(it);
                final ApiService instance2 = AppContainer.instance.getApiClient().service;
                try {
                    final Call<ResponseBody> call2 = instance2.request(body);
                    ApiCallHolder.lastCall = call2;
                    final Response<ResponseBody> execute2 = call2.execute();
                    if (execute2.isSuccessful()) {
                        final ResponseBody responseBody2 = execute2.body();
                        return (responseBody2 != null) ? responseBody2.getBicByBankAddressResponse() : null;
                    }
                    Log.e("ServiceInternationalTransferRepo", "Server error: " + execute2.code() + ' ' + execute2.message());
                    return null;
                }
                catch (final Exception obj2) {
                    Log.e("ServiceInternationalTransferRepo", "Network error", (Throwable)obj2);
                    return null;
                }
            }
            case 2: {
                vz4.T(it);
                final ApiService instance3 = AppContainer.instance.getApiClient().service;
                try {
                    final Call<ResponseBody> call3 = instance3.request(body);
                    ApiCallHolder.lastCall = call3;
                    final Response<ResponseBody> execute3 = call3.execute();
                    if (execute3.isSuccessful()) {
                        final ResponseBody responseBody3 = execute3.body();
                        return (responseBody3 != null) ? responseBody3.getSwiftParamsResponse() : null;
                    }
                    Log.e("ServiceInternationalTransferRepo", "Server error: " + execute3.code() + ' ' + execute3.message());
                    return null;
                }
                catch (final Exception obj3) {
                    Log.e("ServiceInternationalTransferRepo", "Network error", (Throwable)obj3);
                    return null;
                }
            }
            // Case 3 shares the default branch, so an unknown kind such as 7 still returns the
            // international-transfer part.
            case 3:
            default: {
                vz4.T(it);
                final ApiService instance4 = AppContainer.instance.getApiClient().service;
                try {
                    final Call<ResponseBody> call4 = instance4.request(body);
                    ApiCallHolder.lastCall = call4;
                    final Response<ResponseBody> execute4 = call4.execute();
                    if (execute4.isSuccessful()) {
                        final ResponseBody responseBody4 = execute4.body();
                        return (responseBody4 != null) ? responseBody4.getInternationalTransferResponse() : null;
                    }
                    Log.e("ServiceInternationalTransferRepo", "Server error: " + execute4.code() + ' ' + execute4.message());
                    return null;
                }
                catch (final Exception obj4) {
                    Log.e("ServiceInternationalTransferRepo", "Network error", (Throwable)obj4);
                    return null;
                }
            }
        }
    }
}
