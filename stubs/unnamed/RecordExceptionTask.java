// Stand-in for the crash-reporting exception task (library not served): it records nothing.
package unnamed;

public final class RecordExceptionTask implements Runnable {
    public RecordExceptionTask(CrashlyticsController controller, Throwable error) {
    }

    @Override
    public void run() {
    }
}
