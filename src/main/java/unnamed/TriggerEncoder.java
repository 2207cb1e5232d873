/*
 * Singleton encoder that writes one field, "trigger", holding the int value of a TriggerInfo.
 * encode casts its input to TriggerValue, so any other TriggerInfo type fails with a
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TriggerEncoder implements ObjectEncoder {

	public static final TriggerEncoder INSTANCE;
	public static final FieldDescriptor TRIGGER_KEY;

	static {
		INSTANCE = new TriggerEncoder();
		String triggerStr = "trigger";
		TRIGGER_KEY = FieldDescriptor.of(triggerStr);
	}

	@Override
	public final void encode(Object inputObject, Object outputObject) throws IOException {
		TriggerInfo event = (TriggerInfo) inputObject;
		ObjectEncoderContext encoder = (ObjectEncoderContext) outputObject;
		TriggerValue trigger = (TriggerValue) event;
		FieldDescriptor triggerKey = TRIGGER_KEY;
		int triggerValue = trigger.value;
		encoder.add(triggerKey, triggerValue);
	}
}
