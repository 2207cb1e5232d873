/*
 * Builds one encoder registry at class load, mapping EncoderHolder and EncodedRecord to
 * ValueEncoder.INSTANCE, and exposes it wrapped in a Callback5.
 */
package unnamed;

public abstract class EncoderHolder {
    public static final Callback5 ENCODER;

    static {
        EncoderRegistry b = new EncoderRegistry();
        b.registerEncoder(EncoderHolder.class, ValueEncoder.INSTANCE);
        b.registerEncoder(EncodedRecord.class, ValueEncoder.INSTANCE);
        ENCODER = new Callback5(b, 24);
    }
}
