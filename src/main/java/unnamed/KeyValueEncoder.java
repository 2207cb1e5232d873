/*
 * Stateless encoder, shared through INSTANCE, that writes a key-value entry as two string fields
 * named "key" and "value", in that order.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements Encoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldName keyField = FieldName.of("key");
    public static final FieldName valueField = FieldName.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a SimpleKeyValueEntry and obj2 a DataEncoder; any other type throws
        // ClassCastException.
        KeyValueEntry keyValue = (KeyValueEntry) obj;
        DataEncoder encoding = (DataEncoder) obj2;
        String key = ((SimpleKeyValueEntry) keyValue).key;
        encoding.add(keyField, key);
        String value = ((SimpleKeyValueEntry) keyValue).value;
        encoding.add(valueField, value);
    }
}
