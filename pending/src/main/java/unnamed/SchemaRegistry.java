/*
 * Builds and caches one protobuf schema per message class, creating it on first request. getSchema
 * rejects classes that are not generated messages, asks the SchemaSource held by schemaFactory for
 * the class's message info, and then picks a builder: when bit 2 of the info flags is set it wraps
 * the default instance in h, otherwise it builds a field schema through g.w. In both paths the
 * lite or full support objects are chosen by whether the class extends e. Two threads may build a
 * schema for the same class at once, but putIfAbsent makes them all return the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by message Class and holding a ProtoSchema; it only grows.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SourceHolder schemaFactory = new SourceHolder(1);

    public final ProtoSchema getSchema(Class cls) {
        ProtoSchema messageSchema;
        ValueSource runtimeSource;
        // A null class is rejected before any lookup.
        Charsets.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema messageSchema2 = (ProtoSchema) concurrentHashMap.get(cls);
        if (messageSchema2 == null) {
            Class cls2 = androidx.datastore.preferences.protobuf.i.a;
            // A class must extend e or be assignable to i.a; when i.a is null only the e check
            // applies.
            if (!androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls)) {
                cls2 = androidx.datastore.preferences.protobuf.i.a;
                if (!(cls2 == null || cls2.isAssignableFrom(cls))) {
                    Helper.throwIllegalArgumentText("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            ProtoMessageInfo messageInfo = ((SchemaSource) this.schemaFactory.value).messageInfoFor(cls);
            // Bit 2 set: the schema is h, built around the message's default instance rather than
            // a field layout.
            if ((messageInfo.flags & 2) == 2) {
                if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls)) {
                    androidx.datastore.preferences.protobuf.l liteSchema = androidx.datastore.preferences.protobuf.i.c;
                    runtimeSource = RuntimeSource.LITE;
                    messageSchema = new androidx.datastore.preferences.protobuf.h(liteSchema, runtimeSource, messageInfo.defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.j fullSchema = androidx.datastore.preferences.protobuf.i.b;
                    runtimeSource = RuntimeSource.FULL;
                    if (runtimeSource == null) {
                        Helper.throwIllegalStateText("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    messageSchema = new androidx.datastore.preferences.protobuf.h(fullSchema, runtimeSource, messageInfo.defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls)) {
                boolean withExtensions = false;
                // Syntax ordinal 1 passes null instead of the lite runtime source; any other
                // syntax passes RuntimeSource.LITE.
                if (EnumHelper.ordinalOf(messageInfo.getSyntax()) != 1) {
                    withExtensions = true;
                }
                messageSchema = androidx.datastore.preferences.protobuf.g.w(messageInfo, FieldSchemaSource.LITE, MapFieldSource.LITE,
                        androidx.datastore.preferences.protobuf.i.c, withExtensions ? RuntimeSource.LITE : null, ExtensionSource.LITE);
            } else {
                androidx.datastore.preferences.protobuf.j fullSchema = androidx.datastore.preferences.protobuf.i.b;
                if (EnumHelper.ordinalOf(messageInfo.getSyntax()) != 1) {
                    runtimeSource = RuntimeSource.FULL;
                    if (runtimeSource == null) {
                        Helper.throwIllegalStateText("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    runtimeSource = null;
                }
                messageSchema = androidx.datastore.preferences.protobuf.g.w(messageInfo, FieldSchemaSource.FULL, MapFieldSource.FULL, fullSchema, runtimeSource, ExtensionSource.FULL);
            }
            // If another thread stored a schema first, that one is returned and this one is
            // dropped.
            ProtoSchema messageSchema3 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, messageSchema);
            return messageSchema3 != null ? messageSchema3 : messageSchema;
        } else {
            messageSchema = messageSchema2;
        }
        return messageSchema;
    }
}
