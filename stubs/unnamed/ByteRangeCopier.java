// Stand-in for a decompiler-named library interface: a byte-range copy.
package unnamed;

public interface ByteRangeCopier {
    byte[] copyRange(int start, int length, byte[] bytes);
}
