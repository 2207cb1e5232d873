// Stand-in for a decompiler-named library value whose library its callers do not tell: what an au4 is told of.
package unnamed;

public class ru3 {
}
