// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked document.
package unnamed;

public final class DocumentPicked extends DocumentPickResult {
    public final DocumentSource document;

    public DocumentPicked(DocumentSource document) {
        this.document = document;
    }
}
