// Stand-in for the generated serializer of the Firebase sessions' time value under a decompiler's name (kotlinx.serialization is not served).
package unnamed;

public final class TimeValueSerializer implements m13 {
    public static final TimeValueSerializer INSTANCE = new TimeValueSerializer();

    @Override
    public String getDescriptor() {
        return "Time";
    }
}
