// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the storage-access callback of a storage helper, which hands results to its requester.
package unnamed;

public class ChannelSentinel {
    public final Object requester;

    public ChannelSentinel(Object requester) {
        this.requester = requester;
    }
}
