/*
 * Binds one reflected field to a JSON name and to the adapters that write and read it. writeField
 * takes the value from the getter when one is given and from the field otherwise, then writes the
 * name followed by the serializer's output.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {

    public final String name;
    public final Field field;
    public final String fieldName;
    public final JsonTypeAdapter serializer;
    public final JsonTypeAdapter deserializer;
    public final boolean serialized;
    public final boolean deserialized;
    public final Method getter;

    public BoundField(String str, Field field, Method method, JsonTypeAdapter jsonTypeAdapter, JsonTypeAdapter jsonTypeAdapter2, boolean z, boolean z2) {
        this.getter = method;
        this.serializer = jsonTypeAdapter;
        this.deserializer = jsonTypeAdapter2;
        this.serialized = z;
        this.deserialized = z2;
        this.name = str;
        this.field = field;
        // fieldName is the Java field's own name. It is kept apart from name, which is the JSON
        // key that gets written.
        this.fieldName = field.getName();
    }

    public final void writeField(JsonOutput jsonOutput, Object obj) throws IOException, IllegalAccessException {
        Object obj2;
        Method method = this.getter;
        if (method != null) {
            try {
                // If the getter throws, that exception is rethrown inside a JsonIOException as its
                // cause, not the reflection wrapper.
                obj2 = method.invoke(obj, null);
            } catch (InvocationTargetException e) {
                String description = TypeNames.describe(method, false);
                throw new JsonIOException(StringParts.concat("Accessor ", description, " threw exception"), e.getCause());
            }
        } else {
            obj2 = this.field.get(obj);
        }
        // A value that is the object itself is skipped to avoid direct recursion
        if (obj2 == obj) {
            return;
        }
        // The name is written only after the value is known not to be the object itself, so a
        // skipped value leaves no name without a value.
        jsonOutput.name(this.name);
        this.serializer.write(jsonOutput, obj2);
    }
}
