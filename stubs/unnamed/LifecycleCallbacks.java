// Stand-in for a decompiler-named library interface: a component's start and stop callbacks with its default name.
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    String getDefaultName();

    void onStop();
}
