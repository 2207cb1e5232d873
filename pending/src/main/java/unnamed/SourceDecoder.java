/*
 * Contract for decoders: handles tells whether a source is supported, and decode produces a
 * resource at a given size.
 */
package unnamed;

import java.io.IOException;

public interface SourceDecoder {
    DecodedResource decode(Object source, int width, int height, EncodeOptions encodeOptions) throws IOException;

    boolean handles(Object source, EncodeOptions encodeOptions) throws IOException;
}
