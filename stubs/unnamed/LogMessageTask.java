// Stand-in for the crash-reporting log-line task (library not served): it writes nothing.
package unnamed;

public final class LogMessageTask implements Runnable {
    public LogMessageTask(CrashlyticsController controller, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
