// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the input of the file-pick contract (the mime types to offer).
package unnamed;

public final class FilePickInput {
    public final String[] mimeTypes;

    public FilePickInput(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
