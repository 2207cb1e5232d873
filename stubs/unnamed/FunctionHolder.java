// Stand-in for a decompiler-named library interface: kotlin.jvm.internal.FunctionAdapter, whose getFunctionDelegate some implementers name getFunction.
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface FunctionHolder extends FunctionAdapter {
    Function<?> getFunction();

    @Override
    default Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
