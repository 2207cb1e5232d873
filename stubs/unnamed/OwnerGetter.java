// Stand-in for a decompiler-named library lambda: a viewModels() owner producer, as OwnerProvider.
package unnamed;

public class OwnerGetter extends OwnerProvider {
    public OwnerGetter(Object owner, int kind) {
        super(owner, kind);
    }
}
