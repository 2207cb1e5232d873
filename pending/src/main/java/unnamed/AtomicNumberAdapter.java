/*
 * Type adapter that converts AtomicLong (kind 0) or AtomicLongArray (any other kind) to and from
 * JSON. It hands each number to a wrapped delegate adapter. A single value passes straight through
 * the delegate. An array is written as a JSON array of longs, and reading collects the elements
 * into a list first because the length is not known until the array ends.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicNumberAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;
    public final int kind;

    public AtomicNumberAdapter(JsonTypeAdapter delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader)
            throws MalformedJsonException, MalformedURLException, UnknownHostException {
        JsonTypeAdapter adapter;
        Object result;
        switch (this.kind) {
            case 0:
                adapter = this.delegate;
                // The delegate's Number is narrowed to long, so a Double of 3.7 becomes 3.
                Number number = (Number) adapter.read(reader);
                return new AtomicLong(number.longValue());
            default:
                ArrayList values = new ArrayList();
                reader.beginArray();

                // Elements are buffered because an AtomicLongArray has a fixed size; an empty JSON
                // array gives a length-0 array.
                while (reader.hasNext()) {
                    values.add(Long.valueOf(((Number) this.delegate.read(reader)).longValue()));
                }

                reader.endArray();
                int size = values.size();
                result = new AtomicLongArray(size);

                for (int i = 0; i < size; ++i) {
                    AtomicLongArray array = (AtomicLongArray) result;
                    array.set(i, ((Number) values.get(i)).longValue());
                }

                return result;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        JsonTypeAdapter adapter;
        switch (this.kind) {
            case 0:
                adapter = this.delegate;
                // Writes the value as it is at this moment; later updates to the AtomicLong are
                // not seen.
                long current = ((AtomicLong) value).get();
                adapter.write(writer, Long.valueOf(current));
                return;
            default:
                AtomicLongArray array = (AtomicLongArray) value;
                writer.beginArray();
                int length = array.length();

                for (int i = 0; i < length; ++i) {
                    adapter = this.delegate;
                    long element = array.get(i);
                    adapter.write(writer, Long.valueOf(element));
                }

                writer.endArray();
                return;
        }
    }
}
