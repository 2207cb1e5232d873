// Stand-in for a decompiler-named library lambda: a viewModels() owner producer, as OwnerProvider.
package unnamed;

public class OwnerProducerLambda extends OwnerProvider {
    public OwnerProducerLambda(Object owner, int kind) {
        super(owner, kind);
    }
}
