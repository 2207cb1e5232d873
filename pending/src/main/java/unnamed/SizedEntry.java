/*
 * Adds a mutable long byte size to the base entry type.
 */
package unnamed;

public final class SizedEntry extends SizedEntryBase {

    public long sizeBytes;
}
