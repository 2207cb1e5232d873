/*
 * Singleton encoder that writes one field, "trigger", holding the int value of a TriggerInfo.
 * encode casts its input to TriggerValue, so any other TriggerInfo type fails with a
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class TriggerEncoder implements FieldEncoder {

	public static final TriggerEncoder INSTANCE;
	public static final FieldName TRIGGER_KEY;

	static {
		INSTANCE = new TriggerEncoder();
		String triggerStr = "trigger";
		TRIGGER_KEY = FieldName.of(triggerStr);
	}

	@Override
	public final void encode(Object inputObject, Object outputObject) throws IOException {
		TriggerInfo event = (TriggerInfo) inputObject;
		EncodingContext encoder = (EncodingContext) outputObject;
		TriggerValue trigger = (TriggerValue) event;
		FieldName triggerKey = TRIGGER_KEY;
		int triggerValue = trigger.value;
		encoder.add(triggerKey, triggerValue);
	}
}
