// Stand-in for a decompiler-named library class: a crash-report encoder (firebase-crashlytics is not served); it writes no fields, as no report is sent here.
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetadataEncoder implements ObjectEncoder<Object> {
    public static final MetadataEncoder INSTANCE = new MetadataEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
