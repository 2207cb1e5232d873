/*
 * Wraps a Function1 so it can be registered as a ValueObserver: accept hands each value to
 * the function, getFunction exposes it, and equals and hashCode are defined by the wrapped
 * function. Two wrappers around the same function therefore count as the same observer, so a
 * collection can find and remove a wrapper built afresh. Every method switches on kind, yet every
 * branch, default included, runs identical code, so kind never changes behaviour and only the
 * function matters. Kinds 0 to 28 each have a case and any other value uses the default; kind 21
 * alone reaches the statement after the switch through its empty case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver
implements ValueObserver,
FunctionHolder {
    /**
     * Stored only to choose a switch branch; since all branches agree, a new kind behaves like the
     * others without a case of its own.
     */
    public final int kind;
    /**
     * Must be non-null: accept, equals and hashCode all call it directly and would throw
     * NullPointerException otherwise.
     */
    public final Function1 function;

    /**
     * Any int is accepted for kind; values outside 0 to 28 behave the same through the default
     * branch.
     */
    public FunctionObserver(Function1 function1, int n) {
        this.kind = n;
        this.function = function1;
    }

    /**
     * Satisfies FunctionHolder; equals reads the compared object's function through this same
     * method.
     */
    @Override
    public final Function getFunction() {
        // Returns the wrapped function for every kind; hashCode goes through this method and
        // equals reads getFunction from the other object, so what it returns defines identity for
        // both.
        switch (this.kind) {
            default: {
                return this.function;
            }
            // Kind 0, like kinds 1 to 28, returns the same field as the default; in a Java switch
            // the order of case labels has no effect on which one matches.
            case 0: {
                return this.function;
            }
            case 27: {
                return this.function;
            }
            case 26: {
                return this.function;
            }
            case 28: {
                return this.function;
            }
            case 25: {
                return this.function;
            }
            case 24: {
                return this.function;
            }
            case 18: {
                return this.function;
            }
            case 12: {
                return this.function;
            }
            case 23: {
                return this.function;
            }
            case 16: {
                return this.function;
            }
            case 20: {
                return this.function;
            }
            case 17: {
                return this.function;
            }
            case 22: {
                return this.function;
            }
            case 15: {
                return this.function;
            }
            case 9: {
                return this.function;
            }
            case 8: {
                return this.function;
            }
            case 7: {
                return this.function;
            }
            case 4: {
                return this.function;
            }
            case 3: {
                return this.function;
            }
            case 1: {
                return this.function;
            }
            case 14: {
                return this.function;
            }
            case 2: {
                return this.function;
            }
            case 6: {
                return this.function;
            }
            case 10: {
                return this.function;
            }
            case 5: {
                return this.function;
            }
            case 11: {
                return this.function;
            }
            case 19: {
                return this.function;
            }
            case 13: {
                return this.function;
            }
            // Kind 21 has no body of its own and falls out of the switch to the return below.
            case 21: 
        }
        return this.function;
    }

    @Override
    public final void accept(Object object) {
        // Forwards the value unchanged to function.invoke; any exception from the function
        // propagates to whoever delivered the value, and nothing is filtered or cached here.
        switch (this.kind) {
            default: {
                this.function.invoke(object);
                return;
            }
            case 0: {
                // Kind 0 shows the shape every case shares: one invoke, then return, so each
                // accept call delivers the value exactly once.
                this.function.invoke(object);
                return;
            }
            case 27: {
                this.function.invoke(object);
                return;
            }
            case 26: {
                this.function.invoke(object);
                return;
            }
            case 28: {
                this.function.invoke(object);
                return;
            }
            case 25: {
                this.function.invoke(object);
                return;
            }
            case 24: {
                this.function.invoke(object);
                return;
            }
            case 18: {
                this.function.invoke(object);
                return;
            }
            case 12: {
                this.function.invoke(object);
                return;
            }
            case 23: {
                this.function.invoke(object);
                return;
            }
            case 16: {
                this.function.invoke(object);
                return;
            }
            case 20: {
                this.function.invoke(object);
                return;
            }
            case 17: {
                this.function.invoke(object);
                return;
            }
            case 22: {
                this.function.invoke(object);
                return;
            }
            case 15: {
                this.function.invoke(object);
                return;
            }
            case 9: {
                this.function.invoke(object);
                return;
            }
            case 8: {
                this.function.invoke(object);
                return;
            }
            case 7: {
                this.function.invoke(object);
                return;
            }
            case 4: {
                this.function.invoke(object);
                return;
            }
            case 3: {
                this.function.invoke(object);
                return;
            }
            case 1: {
                this.function.invoke(object);
                return;
            }
            case 14: {
                this.function.invoke(object);
                return;
            }
            case 2: {
                this.function.invoke(object);
                return;
            }
            case 6: {
                this.function.invoke(object);
                return;
            }
            case 10: {
                this.function.invoke(object);
                return;
            }
            case 5: {
                this.function.invoke(object);
                return;
            }
            case 11: {
                this.function.invoke(object);
                return;
            }
            case 19: {
                this.function.invoke(object);
                return;
            }
            case 13: {
                this.function.invoke(object);
                return;
            }
            // Kind 21 reaches the final invoke after the switch, with the same effect as every
            // other kind.
            case 21: 
        }
        this.function.invoke(object);
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal when the other object is both a ValueObserver and a
        // FunctionHolder and its getFunction equals this.function; kind is never compared, so
        // wrappers with kinds 3 and 17 around one function are equal.
        switch (this.kind) {
            default: {
                // The double negation reads as object instanceof ValueObserver && object
                // instanceof FunctionHolder; a null object fails both instanceof tests and returns
                // false.
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 0: {
                // For example, another FunctionObserver around the same function returns true,
                // while an object that is only a FunctionHolder returns false even with the same
                // function.
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 27: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 26: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 28: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 25: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 24: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 18: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 12: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 23: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 16: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 20: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 17: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 22: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 15: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 9: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 8: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 7: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 4: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 3: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 1: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 14: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 2: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 6: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 10: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 5: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 11: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 19: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 13: {
                if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
                return false;
            }
            case 21: 
        }
        // Kind 21 applies the same test after leaving the switch.
        if (!(!(object instanceof ValueObserver) || !(object instanceof FunctionHolder))) return this.function.equals(((FunctionHolder)object).getFunction());
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that equal wrappers, which share a function by the rule
        // in equals, also share a hash code; kind is left out for the same reason it is left out
        // of equals.
        switch (this.kind) {
            default: {
                // The result is exactly the function's own hashCode, so wrappers behave correctly
                // in hashed collections only while the function keeps its equals and hashCode
                // consistent.
                return this.getFunction().hashCode();
            }
            // Kind 0 and every listed kind delegate to getFunction, which returns the same field
            // for each kind.
            case 0: {
                return this.getFunction().hashCode();
            }
            case 27: {
                return this.getFunction().hashCode();
            }
            case 26: {
                return this.getFunction().hashCode();
            }
            case 28: {
                return this.getFunction().hashCode();
            }
            case 25: {
                return this.getFunction().hashCode();
            }
            case 24: {
                return this.getFunction().hashCode();
            }
            case 18: {
                return this.getFunction().hashCode();
            }
            case 12: {
                return this.getFunction().hashCode();
            }
            case 23: {
                return this.getFunction().hashCode();
            }
            case 16: {
                return this.getFunction().hashCode();
            }
            case 20: {
                return this.getFunction().hashCode();
            }
            case 17: {
                return this.getFunction().hashCode();
            }
            case 22: {
                return this.getFunction().hashCode();
            }
            case 15: {
                return this.getFunction().hashCode();
            }
            case 9: {
                return this.getFunction().hashCode();
            }
            case 8: {
                return this.getFunction().hashCode();
            }
            case 7: {
                return this.getFunction().hashCode();
            }
            case 4: {
                return this.getFunction().hashCode();
            }
            case 3: {
                return this.getFunction().hashCode();
            }
            case 1: {
                return this.getFunction().hashCode();
            }
            case 14: {
                return this.getFunction().hashCode();
            }
            case 2: {
                return this.getFunction().hashCode();
            }
            case 6: {
                return this.getFunction().hashCode();
            }
            case 10: {
                return this.getFunction().hashCode();
            }
            case 5: {
                return this.getFunction().hashCode();
            }
            case 11: {
                return this.getFunction().hashCode();
            }
            case 19: {
                return this.getFunction().hashCode();
            }
            case 13: {
                return this.getFunction().hashCode();
            }
            case 21: 
        }
        // Kind 21 returns here with the same function hash.
        return this.getFunction().hashCode();
    }
}
