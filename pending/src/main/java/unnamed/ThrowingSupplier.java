/*
 * Callback that produces an ASN1Parser and may throw IOException, so I/O failures reach the
 * caller.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingSupplier {
    ASN1Parser get() throws IOException;
}
