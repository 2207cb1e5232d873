// Stand-in for a decompiler-named library class: one metadata name and value of a stored event.
package unnamed;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
