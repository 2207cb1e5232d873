// Stand-in for the Firebase app's component lookup (library not served): it hands out the crash-reporting host service, which records nothing.
package unnamed;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final CrashlyticsHolder crashlytics = new CrashlyticsHolder(new CrashlyticsController());

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** The component of the given type, or null when this host has none. */
    public Object get(Class<?> type) {
        return type == CrashlyticsHolder.class ? crashlytics : null;
    }
}
