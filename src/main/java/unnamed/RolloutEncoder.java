/*
 * Shared encoder that writes a rollout assignment as four named fields: variant, parameter key,
 * parameter value and template version.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutEncoder implements ObjectEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT_KEY = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be a RolloutAssignmentData and the context a ObjectEncoderContext, or the casts
        // throw ClassCastException. Fields are added in the same order as the keys are declared.
        RolloutAssignment model = (RolloutAssignment) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;

        RolloutAssignmentData rollout = (RolloutAssignmentData) model;
        RolloutVariant variant = rollout.variant;
        encoder.add(ROLLOUT_VARIANT_KEY, variant);
        String parameterKey = rollout.parameterKey;
        encoder.add(PARAMETER_KEY_KEY, parameterKey);
        encoder.add(PARAMETER_VALUE_KEY, rollout.parameterValue);
        encoder.add(TEMPLATE_VERSION_KEY, rollout.templateVersion);
    }
}
