/*
 * Converts JSON numbers to and from Long, and a JSON null maps to null in both directions. A value
 * that is not a valid long surfaces as a JsonSyntaxException instead of a NumberFormatException.
 * Writing narrows any Number through longValue, so 2.9 is written as 2.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return jsonReader.nextLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Number number = (Number) o;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(number.longValue());
    }
}
