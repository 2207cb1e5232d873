// Stand-in for a decompiler-named library class: a crash-report encoder (firebase-crashlytics is not served); it writes no fields, as no report is sent here.
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ItemEncoder implements ObjectEncoder<Object> {
    public static final ItemEncoder INSTANCE = new ItemEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
