// Stand-in for a decompiler-named library owner whose library its callers do not tell: the owner a ThrowHelper of type 23 is made for.
package unnamed;

public class xs4 {
}
