// Stand-in for Firebase Remote Config's rollouts state under a decompiler's name (the interop library is not served): the rollout assignments published to a subscriber.
package unnamed;

import java.util.Set;

public final class RolloutsState {
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
