// Stand-in for a lazily built child serializer of the Firebase sessions' session data under a decompiler's name (kotlinx.serialization is not served): the process-data map's.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerFactory implements Function0<m13> {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public m13 invoke() {
        return () -> "kotlin.collections.LinkedHashMap";
    }
}
