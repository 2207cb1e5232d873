// Stand-in for a decompiler-named library lambda: a viewModels() owner producer, as OwnerProvider.
package unnamed;

public class LazyProducer extends OwnerProvider {
    public LazyProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
