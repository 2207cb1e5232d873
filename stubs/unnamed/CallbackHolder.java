// Stand-in for Firebase Crashlytics' user metadata under a decompiler's name (Crashlytics is not served): the store, session, worker and rollouts its users read.
package unnamed;

public class CallbackHolder {
    public Object messenger;
    public Object sessionId;
    public Object backgroundContext;
    public Object rolloutsStore;
    public Object owner;
}
