/*
 * Holds one shared EntryMetadata built from FieldTypes.STRING, given twice, and an empty string.
 */
package unnamed;

public abstract class DefaultValues {
    public static final EntryMetadata DEFAULT_VALUE;
    
    static {
        final FieldType stringType = FieldTypes.STRING;
        DEFAULT_VALUE = new EntryMetadata(stringType, stringType, "");
    }
}
