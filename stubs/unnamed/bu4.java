// Stand-in for a decompiler-named library item whose library its callers do not tell: an item handed to a yt4.
package unnamed;

public class bu4 {
}
