/*
 * Singleton encoder that writes a RolloutAssignment's rolloutId and variantId into an
 * ObjectEncoderContext, under the field names "rolloutId" and "variantId" created once in the static
 * block.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
	public static final RolloutAssignmentEncoder INSTANCE;
	public static final FieldDescriptor rolloutIdKey;
	public static final FieldDescriptor variantIdKey;
	
	static
	{
		INSTANCE = new RolloutAssignmentEncoder();
		rolloutIdKey = FieldDescriptor.of("rolloutId");
		variantIdKey = FieldDescriptor.of("variantId");
	}
	
	
	@Override
	public final void encode(Object object, Object object1) throws IOException 
	{
		final LogEvent event = (LogEvent)object;
        final ObjectEncoderContext encoder = (ObjectEncoderContext)object1;
        // The event must be a RolloutAssignment; any other LogEvent fails this cast with
        // ClassCastException before anything is written.
        final RolloutAssignment assignment = (RolloutAssignment)event;
        encoder.add(RolloutAssignmentEncoder.rolloutIdKey, assignment.rolloutId);
        encoder.add(RolloutAssignmentEncoder.variantIdKey, assignment.variantId);
	}
}
