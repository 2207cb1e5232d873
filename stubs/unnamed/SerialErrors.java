// Stand-in for kotlinx.serialization's missing-field error under a decompiler's name (kotlinx.serialization is not served): names the required fields that the input lacks.
package unnamed;

public final class SerialErrors {
    private SerialErrors() {
    }

    /** seen: bits of the fields present; required: bits of the required fields; descriptor: the model's serial name. */
    public static void throwMissingFieldException(int seen, int required, String descriptor) {
        int missing = required & ~seen;
        throw new IllegalArgumentException("Fields with bits " + Integer.toBinaryString(missing) + " are required for type " + descriptor
                + ", but they were missing");
    }
}
