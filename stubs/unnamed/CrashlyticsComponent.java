// Stand-in for a decompiler-named Firebase Crashlytics class (not served): the registered component and its session.
package unnamed;

public class CrashlyticsComponent implements ComponentLookup {
    public MessengerSession session;

    /** The component registered under the given name: this host registers only one. */
    public CrashlyticsComponent getComponent(String name) {
        return this;
    }
}
