/*
 * Adapts a Function1 into a ValueObserver, so a plain function receives each observed value, and
 * exposes that function as its delegate. Equality and hashing depend only on the wrapped function,
 * so a wrapper built again around the same function matches an earlier one in equals-based or
 * hash-based lookups. The index picks a switch branch, but every branch runs identical code, so
 * the index never changes a result.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements ValueObserver, FunctionAdapter {
    /**
     * Chooses a switch branch in equals and hashCode; since all branches are identical, any int
     * value, including negatives, gives the same behaviour.
     */
    public final int index;
    /**
     * The wrapped callback; it alone decides equality, hashing and what happens on each change.
     */
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not both a ValueObserver and a FunctionAdapter is unequal,
        // null included, because instanceof is false for null.
        boolean z = false;
        switch (this.index) {
            case 0:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                // Compares this adapter's function with the other's delegate using the function's
                // equals. Two adapters wrapping the same Function1 instance are equal even with
                // different indices, for example index 0 and index 7.
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 1:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 2:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 3:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 4:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 5:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 6:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 7:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 8:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 9:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 10:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 11:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            case 12:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());

            // Indices above 12 or below 0 land here and behave exactly like the numbered cases.
            default:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionAdapter)) {
                    return z;
                }
                return function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        int i = this.index;
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        // Each observed value is passed unchanged to the function, and whatever the function
        // returns is discarded.
        function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, so adapters that are equal under equals also share a hash code; a
        // null function makes this throw NullPointerException.
        switch (this.index) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Arguments come function first and index second, the reverse of the field order; the function
     * is stored without a null check.
     */
    public FunctionAdapter2(Function1 obj, int i) {
        this.index = i;
        function = obj;
    }
}
