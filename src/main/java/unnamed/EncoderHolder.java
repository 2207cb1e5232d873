/*
 * Builds one encoder registry at class load, mapping EncoderHolder and EncodedRecord to
 * ValueEncoder.INSTANCE, and exposes the JSON data encoder built from it.
 */
package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class EncoderHolder {
    public static final DataEncoder ENCODER;

    static {
        JsonDataEncoderBuilder b = new JsonDataEncoderBuilder();
        b.registerEncoder(EncoderHolder.class, ValueEncoder.INSTANCE);
        b.registerEncoder(EncodedRecord.class, ValueEncoder.INSTANCE);
        ENCODER = b.build();
    }
}
