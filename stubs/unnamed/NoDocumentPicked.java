// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): no document was picked.
package unnamed;

public final class NoDocumentPicked extends DocumentPickResult {
    public static final NoDocumentPicked INSTANCE = new NoDocumentPicked();
}
