// Stand-in for a decompiler-named Firebase Crashlytics class (not served): the key-value attribute with its key and value.
package unnamed;

public final class SimpleKeyValueEntry extends KeyValueEntry {
    public final String key;
    public final String value;

    public SimpleKeyValueEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
