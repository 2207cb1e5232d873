/*
 * Base for JSON converters that write a value to a JsonTokenWriter and read one back from a
 * JsonTokenReader.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter {
    public abstract void write(JsonTokenWriter writer, Object value) throws IOException;

    public abstract Object read(JsonTokenReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException;

    /**
     * Returns this when it is already null-safe, so repeated calls never stack wrappers; otherwise
     * it wraps this in a new NullSafeTypeAdapter.
     */
    public final NullSafeTypeAdapter nullSafe() {
        return this instanceof NullSafeTypeAdapter ? (NullSafeTypeAdapter) this : new NullSafeTypeAdapter(this);
    }
}
