/*
 * Converts Boolean values to and from JSON, writing null for a null value and accepting booleans
 * in either literal or string form when reading.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends JsonTypeAdapter {

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object value) throws IOException {
        Boolean boolValue = (Boolean) value;
        if (boolValue == null) {
            jsonWriter.nullValue();
            return;
        }

        // A non-null value goes through the deferred name and the separator step before the bare
        // literal is written directly to the output.
        jsonWriter.writeDeferredName();
        jsonWriter.beforeValue();
        jsonWriter.out.write(boolValue ? "true" : "false");
    }

    @Override
    public final Object read(JsonTokenReader jsonReader) {
        int peek = jsonReader.peek();
        // Peek result 9 is handled by consuming a null, and 6 by reading a string. Any other token
        // is read with nextBoolean.
        if (peek == 9) {
            jsonReader.nextNull();
            return null;
        } else if (peek == 6) {
            // Boolean.parseBoolean ignores case, so "TRUE" reads as true and any other string,
            // such as "yes", reads as false.
            return Boolean.parseBoolean(jsonReader.nextString());
        } else {
            return jsonReader.nextBoolean();
        }
    }
}
