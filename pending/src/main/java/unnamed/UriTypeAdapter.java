/*
 * Converts java.net.URI values to and from JSON strings for the reader and writer types used here.
 * Reading treats a JSON null or the literal string "null" as a null URI. Writing emits the URI's
 * ASCII form, or a null value.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * The matching type adapter for java.net.URI
 */
public class UriTypeAdapter extends JsonTypeAdapter {

    /**
     * Read a URI object in Json.
     *
     * @param reader Json reader
     * @return URI object
     */
    @Override
    public URI read(JsonTokenReader reader) {
        URI result;

        // token 9 marks a JSON null
        if (reader.peek() == 9) {
            // The null token is consumed so the reader moves past it.
            reader.nextNull();
            result = null;
        } else {
            try {

                String meta = reader.nextString();
                // A string value of "null" is handled like a JSON null, so that text never becomes
                // a URI.
                if (meta.equals("null")) {
                    result = null;
                } else {

                    result = new URI(meta);
                }

            } catch (URISyntaxException exception) {
                // A malformed string, such as one containing a space, surfaces as an unchecked
                // JsonIOException that wraps the URISyntaxException.
                throw new JsonIOException(exception);
            }
        }

        return result;
    }

    /**
     * Write a URI object in Json.
     *
     * @param writer json writer
     * @param meta   object to be written
     * @throws java.io.IOException on unrecoverable write error
     */
    @Override
    public void write(JsonTokenWriter writer, Object meta) throws IOException {
        URI uri = (URI) meta;
        // a null value is acceptable
        String writeableNonNull = uri == null ? null : uri.toASCIIString();
        // toASCIIString escapes non-ASCII characters, so a path containing "é" is written
        // percent-encoded.
        writer.value(writeableNonNull);
    }
}
