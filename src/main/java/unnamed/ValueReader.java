/*
 * Reads values one at a time; readValue may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
    void reset();

    Object readValue() throws IOException;
}
