/*
 * Singleton encoder that writes the trigger of a TriggerSource into a ObjectEncoderContext under the field
 * name "profilingTrigger". An argument of any other type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes the profiling trigger of a value under the "profilingTrigger" field. */
public final class ProfilingTriggerEncoder implements ObjectEncoder {

    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();

    public static final FieldDescriptor PROFILING_TRIGGER_KEY = FieldDescriptor.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        TriggerValue value = ((TriggerSource) obj).trigger;
        ((ObjectEncoderContext) ctx).add(PROFILING_TRIGGER_KEY, value);
    }
}
