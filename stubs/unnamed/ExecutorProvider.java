// Stand-in for a decompiler-named library interface: an executor component factory.
package unnamed;

public interface ExecutorProvider {
    Object provideExecutor(com.google.firebase.components.ComponentContainer container);
}
