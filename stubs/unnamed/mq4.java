// Stand-in for a decompiler-named library callback whose library its callers do not tell: hands an item to a target.
package unnamed;

public interface mq4 {
    void a(yt4 target, bu4 item, boolean flag);
}
