// Stand-in for a decompiler-named Firebase Crashlytics class (not served): the JSON encoder of a rollout assignment (firebase-encoders).
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ObjectEncoder<Object> {
    public static final ValueEncoder INSTANCE = new ValueEncoder();

    private static final FieldDescriptor ROLLOUT_ID = FieldDescriptor.of("rolloutId");
    private static final FieldDescriptor VARIANT_ID = FieldDescriptor.of("variantId");
    private static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    private static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    private static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        context.add(ROLLOUT_ID, record.rolloutId);
        context.add(VARIANT_ID, record.variantId);
        context.add(PARAMETER_KEY, record.parameterKey);
        context.add(PARAMETER_VALUE, record.parameterValue);
        context.add(TEMPLATE_VERSION, record.templateVersion);
    }
}
