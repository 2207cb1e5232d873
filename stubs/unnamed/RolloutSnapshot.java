// Stand-in for a decompiler-named Firebase Remote Config class (not served): the rollout assignments of one fetched configuration.
package unnamed;

import java.util.Set;

public class RolloutSnapshot {
    public final Set<Object> assignments;

    public RolloutSnapshot(Set<Object> assignments) {
        this.assignments = assignments;
    }
}
