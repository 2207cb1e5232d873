// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked document cannot be opened.
package unnamed;

public final class DocumentUnavailable extends DocumentPickResult {
    public static final DocumentUnavailable INSTANCE = new DocumentUnavailable();
}
