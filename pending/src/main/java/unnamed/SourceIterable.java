/*
 * Makes a SequenceSpec usable in for-each loops.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

/**
 * Each iterator() call hands the same stored source to a newly built SequenceSpecIterator, and
 * KMappedMarker lets Kotlin treat the type as a read-only Iterable.
 */
public final class SourceIterable implements Iterable, KMappedMarker {
    public final SequenceSpec source;

    public SourceIterable(SequenceSpec source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceSpecIterator(this.source);
    }
}
