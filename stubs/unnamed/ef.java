// Stand-in for Firebase transport's context builder under a decompiler's name (not served): backend name (N), priority (o) and extras (n) of a TransportTarget (h).
package unnamed;

public class ef {
    public String backendName;
    public EventPriority o = EventPriority.DEFAULT;
    public byte[] n;

    public ef N(String name) {
        backendName = name;
        return this;
    }

    public TransportTarget h() {
        return new TransportTarget(backendName, n, o);
    }
}
