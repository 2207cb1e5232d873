// Stand-in for a decompiler-named library listener whose library its callers do not tell: told of an ru3.
package unnamed;

public interface au4 {
    void b(ru3 value);
}
