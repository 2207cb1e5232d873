/*
 * Holds the current rollout assignments, which are replaced as a whole and read through copies.
 * Both methods are synchronized on the instance, so a replacement and a read never interleave.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentStore {

    public final ArrayList assignments;

    /**
     * Both branches create an empty list, so ver does not change the result.
     */
    public RolloutAssignmentStore(int ver) {
        switch (ver) {
            case 1:
                assignments = new ArrayList();
                break;

            default:
                this.assignments = new ArrayList();
                break;
        }
    }

    public synchronized List getAssignments() {
        // Returns a read-only snapshot, so later replacements do not alter a list already handed
        // out.
        return Collections.unmodifiableList(new ArrayList(assignments));
    }

    /**
     * Clears first, then keeps at most 128 entries in input order; 200 incoming entries leave the
     * first 128. Returns true if entries were added or previous entries were cleared.
     */
    public synchronized boolean replaceAssignments(List incomingRolloutsState) {
        int max = 128;
        boolean hadAssignments = !assignments.isEmpty();
        assignments.clear();
        if (incomingRolloutsState.size() > max) {
            java.lang.String msg = "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + max;
            Log.w("FirebaseCrashlytics", msg, null);
            List list = incomingRolloutsState.subList(0, max);
            return assignments.addAll(list);
        }
        return assignments.addAll(incomingRolloutsState) || hadAssignments;
    }
}
