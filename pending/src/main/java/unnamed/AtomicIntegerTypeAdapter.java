/*
 * Converts a JSON int to and from AtomicInteger. Reading wraps the parsed value in a new instance,
 * and writing emits the current value. A number that does not parse as an int becomes a
 * JsonSyntaxException.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        jsonWriter.value(((AtomicInteger) o).get());
    }
}
