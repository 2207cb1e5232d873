// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the result of a multiple-file pick.
package unnamed;

public interface MultiPickResult {
}
