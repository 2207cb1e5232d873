/*
 * Stateless encoder, shared through INSTANCE, that writes a key-value entry as two string fields
 * named "key" and "value", in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor keyField = FieldDescriptor.of("key");
    public static final FieldDescriptor valueField = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a SimpleKeyValueEntry and obj2 an ObjectEncoderContext; any other type throws
        // ClassCastException.
        KeyValueEntry keyValue = (KeyValueEntry) obj;
        ObjectEncoderContext encoding = (ObjectEncoderContext) obj2;
        String key = ((SimpleKeyValueEntry) keyValue).key;
        encoding.add(keyField, key);
        String value = ((SimpleKeyValueEntry) keyValue).value;
        encoding.add(valueField, value);
    }
}
