/*
 * Converts between JSON numbers and Java bytes, writing a JSON null for a null value and reading a
 * JSON null back as null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ByteTypeAdapter extends JsonTypeAdapter {
    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        byte b;
        if (number == null) {
            writer.nullValue();
            return;
        }
        b = number.byteValue();
        // byteValue keeps only the low eight bits, so 300 is written as 44.
        writer.value(b);
    }

    @Override
    public final Object read(final JsonTokenReader reader) {
        Object result = null;
        // When peek returns 9, nextNull consumes the token and null is returned, so the reader
        // still moves past it.
        if (reader.peek() == 9) {
            reader.nextNull();
        } else {
            int i;
            try {
                i = reader.nextInt();
            } catch (final NumberFormatException e) {
                // A token that is not an integer turns the NumberFormatException into a
                // JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
            // values up to 255 are accepted as unsigned bytes
            if (i > 255 || i < -128) {
                throw new JsonSyntaxException("Lossy conversion from " + i + " to byte; at path " + reader.getPath(true));
            }
            // The narrowing cast wraps values above 127, e.g. 200 becomes -56 and 255 becomes -1.
            result = (byte) i;
        }
        return result;
    }
}
