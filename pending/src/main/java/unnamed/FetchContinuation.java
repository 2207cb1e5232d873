/*
 * Runs after the installation ID and auth token lookups finish, and turns their results into a
 * config fetch. Each stored task is checked first, and a failure becomes a failed task that wraps
 * its cause. With both values in hand it calls the fetch handler. A response with a nonzero status
 * is returned as it is, while status 0 goes through two steps on the settings holder's executor
 * and a last step on the handler's callback executor. Fetch exceptions come back as failed tasks
 * and are never thrown.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;

    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customHeaders;

    public FetchContinuation(
            ConfigFetchHandler configFetchHandler,
            Task installationIdTask,
            Task authTokenTask,
            Date fetchTime,
            HashMap customHeaders) {
        this.fetchHandler = configFetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

    /**
     * The task passed in is ignored, and results come only from the two stored tasks. Both must
     * therefore be complete by now, since an unfinished task reports not successful and is handled
     * as a failure.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        final ConfigFetchHandler configFetchHandler = fetchHandler;
        final Date date = fetchTime;
        final HashMap headers = customHeaders;
        Task idTask = installationIdTask;
        if (!idTask.isSuccessful()) {
            return Tasks.forException(
                    new FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for fetch.",
                            idTask.getException()));
        }
        Task tokenTask = authTokenTask;
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(
                    new FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for fetch.",
                            tokenTask.getException()));
        }
        // Results are read only after both success checks, because getResult on a failed task
        // throws.
        String installationId = (String) idTask.getResult();
        String authToken = ((InstallationAuthToken) tokenTask.getResult()).token;
        try {
            FetchResponse response = configFetchHandler.fetch(installationId, authToken, date, headers);
            // Only status 0 goes on to settings processing; any other status ends the chain with
            // the response itself.
            if (response.status != 0) {
                return Tasks.forResult(response);
            }
            ConfigSettingsHolder configSettingsHolder = (ConfigSettingsHolder) configFetchHandler.settingsHolder;
            final ConfigResult configResult = response.configResult;
            final Executor executor = configSettingsHolder.executor;
            Task settingsTask =
                    Tasks.call(
                                    executor,
                                    new ConfigFetchTask(0, configSettingsHolder, configResult))
                            .onSuccessTask(
                                    executor, new DispatchingCallback(2, configSettingsHolder, configResult));
            final Executor callbackExecutor = (Executor) configFetchHandler.callbackExecutor;
            return settingsTask.onSuccessTask(callbackExecutor, new BackPressedListener(response, 2));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
