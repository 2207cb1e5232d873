// Stand-in for Firebase's deferred-provider handler under a decompiler's name: told when the provider becomes available.
package unnamed;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
