// Stand-in for a decompiler-named library class: Lottie's float value parser (a number, or the first number of an array).
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonValueParser {
    private JsonValueParser() {
    }

    public static float parse(JsonReader reader) {
        try {
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) return (float) reader.nextDouble();
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) reader.skipValue();
            reader.endArray();
            return value;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
