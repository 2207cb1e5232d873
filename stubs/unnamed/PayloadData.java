// Stand-in for a decompiler-named library class: Firebase transport's encoded event payload.
package unnamed;

public final class PayloadData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public PayloadData(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
