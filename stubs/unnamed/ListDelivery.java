// Stand-in for a keyed list delivery under a decompiler's name: the receiver and the key (a session id) the list goes to.
package unnamed;

public class ListDelivery {
    public Object receiver;
    public Object key;
}
