/*
 * Function reference singleton that builds a new SemaphoreSegment from an id and the segment
 * before it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2,
            SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is a Number read as the long segment id, the second is the preceding
        // segment, and 0 is passed as the third constructor argument.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int size = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
