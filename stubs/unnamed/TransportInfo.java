// Stand-in for Firebase transport's upload request under a decompiler's name (not served): the destination (context).
package unnamed;

public class TransportInfo {
    public final TransportTarget context;

    public TransportInfo(TransportTarget context) {
        this.context = context;
    }
}
