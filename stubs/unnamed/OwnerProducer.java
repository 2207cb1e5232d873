// Stand-in for a decompiler-named library lambda: a viewModels() owner producer, as OwnerProvider.
package unnamed;

public class OwnerProducer extends OwnerProvider {
    public OwnerProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
