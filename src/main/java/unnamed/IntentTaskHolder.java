/*
 * Every holder creates its own new task source, so completing it affects only tasks taken from
 * that instance. The intent is stored exactly as given.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Pairs an {@link Intent} with a {@link TaskCompletionSource}.
 */
public final class IntentTaskHolder {
    public final Intent intent;
    public final TaskCompletionSource taskSource;

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
        this.taskSource = new TaskCompletionSource<>();
    }
}
