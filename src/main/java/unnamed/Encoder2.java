/*
 * Contract for writing an object to a stream-like target; IO failures propagate to the caller.
 */
package unnamed;

import java.io.IOException;

public interface Encoder2 {
    void encode(Object object, Object stream) throws IOException;
}
