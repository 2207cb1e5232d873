// Stand-in for a decompiler-named library interface: okio's Source as the copies name it.
package unnamed;

public interface Source extends okio.Source {
    String PREFIX = "";
}
