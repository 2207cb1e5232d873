/*
 * Contract for storing one value: supply a default value, read from a file stream that may report
 * corruption, and write to an output stream.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

public interface DataStoreSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    void writeTo(Object obj, DispatchingOutputStream dispatchingOutputStream) throws IOException;
}
