/*
 * Makes a SequenceSpec usable in for-each loops.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, KotlinMarker {
    public final SequenceSpec source;

    public SourceIterable(SequenceSpec source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceSpecIterator(this.source);
    }
}
