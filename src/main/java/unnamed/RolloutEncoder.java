/*
 * Shared encoder that writes a rollout assignment as four named fields: variant, parameter key,
 * parameter value and template version.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldName ROLLOUT_VARIANT_KEY = FieldName.of("rolloutVariant");
    public static final FieldName PARAMETER_KEY_KEY = FieldName.of("parameterKey");
    public static final FieldName PARAMETER_VALUE_KEY = FieldName.of("parameterValue");
    public static final FieldName TEMPLATE_VERSION_KEY = FieldName.of("templateVersion");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be a RolloutAssignmentData and the context a DataEncoder, or the casts
        // throw ClassCastException. Fields are added in the same order as the keys are declared.
        RolloutAssignment model = (RolloutAssignment) value;
        DataEncoder encoder = (DataEncoder) context;

        RolloutAssignmentData rollout = (RolloutAssignmentData) model;
        RolloutVariant variant = rollout.variant;
        encoder.add(ROLLOUT_VARIANT_KEY, variant);
        String parameterKey = rollout.parameterKey;
        encoder.add(PARAMETER_KEY_KEY, parameterKey);
        encoder.add(PARAMETER_VALUE_KEY, rollout.parameterValue);
        encoder.add(TEMPLATE_VERSION_KEY, rollout.templateVersion);
    }
}
