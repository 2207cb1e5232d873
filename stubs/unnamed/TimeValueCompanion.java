// Stand-in for the Firebase sessions' time value companion under a decompiler's name (kotlinx.serialization is not served): hands out its serializer.
package unnamed;

public final class TimeValueCompanion {
    public m13 serializer() {
        return TimeValueSerializer.INSTANCE;
    }
}
