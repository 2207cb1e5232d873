/*
 * Converts between JSON arrays and Java arrays of one component type. Each element is read through
 * the wrapped adapter's delegate and written through the wrapper itself. Elements are collected
 * first, because the array length is known only once the whole JSON array has been read.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends JsonTypeAdapter {
    public static final ArrayFactory FACTORY = new ArrayFactory();
    public final Class componentType;
    public final ElementTypeAdapter elementTypeAdapter;

    public ArrayTypeAdapter(ConstructorRegistry constructorRegistry, JsonTypeAdapter jsonTypeAdapter, Class cls) {
        // The wrapper is given the registry, the element adapter and the component class; write
        // goes through it, read through its delegate.
        this.elementTypeAdapter = new ElementTypeAdapter(constructorRegistry, jsonTypeAdapter, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonStreamReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // a JSON null reads as a null array
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // Elements are buffered in a list because the final array size is unknown until endArray;
        // an empty JSON array gives a zero-length array.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.elementTypeAdapter.delegate.read(jsonReader));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        Class cls = this.componentType;
        if (!cls.isPrimitive()) {
            // For object component types, toArray fills a correctly typed array directly, for
            // example String[] rather than Object[].
            return arrayList.toArray((Object[]) Array.newInstance(cls, size));
        }
        // Primitive arrays such as int[] cannot be filled by toArray, so each boxed element is
        // unboxed into place with Array.set.
        Object newInstance = Array.newInstance(cls, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public final void write(JsonStreamWriter jsonWriter, Object obj) throws IOException {
        // A null array is written as JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // Array.getLength and Array.get work on both primitive and object arrays, so one loop
        // serves every component type.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementTypeAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }
}
