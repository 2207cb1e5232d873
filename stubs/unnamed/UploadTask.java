// Stand-in for Firebase transport's upload job under a decompiler's name (not served): the destination it uploads for.
package unnamed;

public class UploadTask {
    public final TransportInfo transportInfo;

    public UploadTask(TransportInfo transportInfo) {
        this.transportInfo = transportInfo;
    }
}
