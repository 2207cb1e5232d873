/*
 * Turns a set of rollout assignments into records, stores them and, when the stored set changes,
 * queues a background task carrying the stored assignments. Each parameter value is cut to 256
 * characters before it is stored. The store object is the lock, so replacing and reading back
 * happen as one step for any other code that locks on it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RolloutStateUpdater {
    public final CallbackHolder controller;

    public RolloutStateUpdater(final CallbackHolder controller) {
        this.controller = controller;
    }

    public final void updateRolloutState(final RolloutsState state) {
        final CallbackHolder controller = this.controller;
        final Set<RolloutAssignment> rolloutsState = state.rolloutAssignments;
        final ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rolloutsState, 10));
        for (final RolloutAssignment rolloutAssignment : rolloutsState) {
            final RolloutAssignment assignment = rolloutAssignment;
            final com.google.firebase.encoders.DataEncoder encoder = EncoderHolder.ENCODER;
            String substring = assignment.parameterValue;
            // A 300-character value keeps its first 256 characters; shorter values pass through
            // unchanged.
            if (substring.length() > 256) {
                substring = substring.substring(0, 256);
            }
            list.add(new RolloutAssignmentRecord(assignment.templateVersion, assignment.rolloutId, assignment.parameterKey, substring, assignment.variantId));
        }
        synchronized (controller.rolloutsStore) {
            // Only a replace that returns true leads to a task. The assignments are read back
            // inside the lock, so the task gets the list just stored.
            if (((RolloutAssignmentStore)controller.rolloutsStore).replaceAssignments(list)) {
                final List assignments = ((RolloutAssignmentStore)controller.rolloutsStore).getAssignments();
                ((SerialTaskExecutor)((BackendCreationContext)controller.backgroundContext).taskExecutor).submitRunnable(new TaskDispatcher(24, controller, assignments));
            }
        }
        // 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State");
        }
    }
}
