// Stand-in for a decompiler-named library lambda: a viewModels() owner producer, as OwnerProvider.
package unnamed;

public class FragmentOwnerFactory extends OwnerProvider {
    public FragmentOwnerFactory(Object owner, int kind) {
        super(owner, kind);
    }
}
