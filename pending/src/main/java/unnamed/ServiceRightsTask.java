/*
 * Works either as a click action or as a Task continuation, depending on what its two untyped
 * fields hold. A click passes the fragment, service and flag to
 * FragmentServicesManagement.applyActivation. As a continuation it reads the fields as a Context
 * and an Intent and may replace the incoming task with a follow-up task.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ServiceRightsTask implements Continuation, Clickable {
    public final Object target;
    public final Object payload;
    public final boolean enabled;

    public ServiceRightsTask(Object target, Object payload, boolean enabled) {
        this.target = target;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public void click() {
        FragmentServicesManagement.applyActivation((FragmentServicesManagement) target, (UserRightService) payload, enabled);
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.payload;
        // A new task is chained only on Android O or later with a result of 402; otherwise the
        // original task is returned unchanged.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return ClientAccountsCallback.deliverIntent(context, intent, enabled).continueWith(new ResultMapper(), new MultiModeHandler(27));
        }
        return task;
    }
}
