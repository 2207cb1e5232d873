// Stand-in for a background task's completion holder under a decompiler's name: the future that gets the task's result.
package unnamed;

public class TaskFutureHolder {
    public final SettableTaskFuture future = new SettableTaskFuture();
}
