// Stand-in for a decompiler-named Firebase class (not served): hands a rollout snapshot to its subscriber on the subscriber's executor.
package unnamed;

public class PublishTask implements Runnable {
    public final Object subscriber;
    public final RolloutSnapshot snapshot;
    public final int kind;

    public PublishTask(Object subscriber, RolloutSnapshot snapshot, int kind) {
        this.subscriber = subscriber;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("FirebaseRemoteConfig", "Rollouts published: " + snapshot.assignments.size());
    }
}
