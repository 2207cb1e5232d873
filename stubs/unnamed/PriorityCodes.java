// Stand-in for a decompiler-named library class: Firebase transport's priority codes as stored in the event database.
package unnamed;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toValue(EventPriority priority) {
        return priority.ordinal();
    }
}
