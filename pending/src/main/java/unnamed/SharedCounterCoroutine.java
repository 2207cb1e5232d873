/*
 * Coroutine body that reads or bumps a native shared counter reached through CounterStore. Mode 0
 * returns the counter's current value, and any other mode returns its value after
 * increment-and-get. invoke first builds a fresh instance through create and then runs its
 * invokeSuspend. invokeSuspend has no suspension points, so it returns the boxed Integer directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterCoroutine extends SuspendLambda implements Function2 
{
	public final int i;
	public final CounterStore holder;
        
    public SharedCounterCoroutine(
		CounterStore p0 ,
    	Continuation p1 ,
		int p2  
	)
    {
    	super(2, p1);
    	this.i = p2;
    	this.holder = p0;
    }
    
    @Override
    public final Continuation create(Object p1, Continuation p2) 
    {
       // Ignores p1 and copies holder and the mode into a new instance bound to the given
       // continuation. Any mode other than 0 becomes 1.
       switch(i) 
       {
       	case 0 :
       		return new SharedCounterCoroutine(holder, p2, 0);
       	
       	default :
       	    return new SharedCounterCoroutine(holder, p2, 1);
        }
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) 
	{
		UnitValue unit = UnitValue.INSTANCE;
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		switch(i) 
		{
			case 0 :
				return ((SharedCounterCoroutine) create(scope, continuation)).invokeSuspend(unit);
					
			default :
			    return ((SharedCounterCoroutine) create(scope, continuation)).invokeSuspend(unit);
		}    	
    }
    
    @Override
	public final Object invokeSuspend(Object p1) 
	{
		 NativeSharedCounter nativeCounter = SharedCounter.nativeCounter;
		 CounterStore holder = this.holder;
		 // If the resumed result carries a failure, this rethrows it before the native counter is
		 // touched.
		 ResultKt.throwOnFailure(p1);
		 
		 switch(i) 
		 {
		 	case 0 :
		 		// The SharedCounter is fetched through getValue() on every run, and its handle
		 		// tells the native method which counter to use.
		 		return new Integer(nativeCounter.nativeGetCounterValue(((SharedCounter) holder.sharedCounter.getValue()).handle));
		 	
		 	default :
		 		return new Integer(nativeCounter.nativeIncrementAndGetCounterValue(((SharedCounter) holder.sharedCounter.getValue()).handle));
		 }
	}
}
