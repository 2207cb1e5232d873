/*
 * Lazy iterator over a chain of values: the first comes from generator.b invoked as a Function0,
 * each later one from generator.c applied to the previous value, and the first null ends the
 * sequence. The state field tracks progress: -2 not started, -1 consumed, 0 finished, 1 a value is
 * ready.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class GeneratorIterator implements Iterator, j13 {
    
    public final SequenceSpec generator;
    public int state;
    public Object nextValue;

    public GeneratorIterator(SequenceSpec generator) {
        this.generator = generator;
        this.state = -2;
    }

    /**
     * Called only when state is negative; -2 selects the seed function and -1 the step function.
     * nextValue still holds the element just returned, which the step function receives.
     */
    public final void computeNext() {
        Object nextValue;
        if (state == -2) {
            nextValue = ((Function0) generator.b).invoke();
        } else {
            Function1 nextFunction = (Function1) generator.c;
            Object obj = this.nextValue;
            nextValue = nextFunction.invoke(obj);
        }
        this.nextValue = nextValue;
        this.state = (nextValue == null) ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls compute at most one element, because computeNext moves state to 0
        // or 1.
        if (state < 0) computeNext();
        return state == 1;
    }

    @Override
    public final Object next() {
        // Example: with seed 1 and a step that returns null after 2, the calls give 1, then 2,
        // then state 0, which is routed to MultiVisitor.throwNoSuchElement.
        if (state < 0) computeNext();
        if (state == 0) {
            MultiVisitor.throwNoSuchElement();
            return null;
        }
        Object result = this.nextValue;
        // Marks the value consumed but keeps it in nextValue so the next computeNext can pass it
        // to the step function.
        state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
