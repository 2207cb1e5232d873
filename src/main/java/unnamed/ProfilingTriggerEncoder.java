/*
 * Singleton encoder that writes the trigger of a TriggerSource into a DataEncoder under the field
 * name "profilingTrigger". An argument of any other type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

/** Writes the profiling trigger of a value under the "profilingTrigger" field. */
public final class ProfilingTriggerEncoder implements hl3 {

    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();

    public static final FieldName PROFILING_TRIGGER_KEY = FieldName.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        TriggerValue value = ((TriggerSource) obj).trigger;
        ((DataEncoder) ctx).add(PROFILING_TRIGGER_KEY, value);
    }
}
