// Stand-in for a decompiler-named library class: Firebase transport's payload encoding, by name.
package unnamed;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
