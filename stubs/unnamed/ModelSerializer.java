// Stand-in for the generated serializer of the Firebase sessions' session data under a decompiler's name (kotlinx.serialization is not served).
package unnamed;

public final class ModelSerializer implements m13 {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    @Override
    public String getDescriptor() {
        return "SessionData";
    }
}
