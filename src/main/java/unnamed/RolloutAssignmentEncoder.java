/*
 * Singleton encoder that writes a RolloutAssignment's rolloutId and variantId into an
 * EncoderContext, under the field names "rolloutId" and "variantId" created once in the static
 * block.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder {
	public static final RolloutAssignmentEncoder INSTANCE;
	public static final FieldName rolloutIdKey;
	public static final FieldName variantIdKey;
	
	static
	{
		INSTANCE = new RolloutAssignmentEncoder();
		rolloutIdKey = FieldName.of("rolloutId");
		variantIdKey = FieldName.of("variantId");
	}
	
	
	@Override
	public final void encode(Object object, Object object1) throws IOException 
	{
		final LogEvent event = (LogEvent)object;
        final EncoderContext encoder = (EncoderContext)object1;
        // The event must be a RolloutAssignment; any other LogEvent fails this cast with
        // ClassCastException before anything is written.
        final RolloutAssignment assignment = (RolloutAssignment)event;
        encoder.add(RolloutAssignmentEncoder.rolloutIdKey, assignment.rolloutId);
        encoder.add(RolloutAssignmentEncoder.variantIdKey, assignment.variantId);
	}
}
