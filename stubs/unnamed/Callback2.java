// Stand-in for a decompiler-named library interface: a callback role with no members called.
package unnamed;

public interface Callback2 {
}
