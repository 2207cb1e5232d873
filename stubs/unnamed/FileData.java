// Stand-in for a decompiler-named Firebase Crashlytics class (not served): one file of a crash report (name and contents).
package unnamed;

public class FileData {
    public final String name;
    public final byte[] contents;

    public FileData(String name, byte[] contents) {
        this.name = name;
        this.contents = contents;
    }
}
