// Stand-in for a decompiler-named library interface: a task posted to a CallbackHost's handler.
package unnamed;

public interface PendingTask extends Runnable {
}
