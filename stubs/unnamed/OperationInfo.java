// Stand-in for androidx fragment's special-effects info under a decompiler's name: the operation it belongs to.
package unnamed;

import androidx.fragment.app.f0;

public class OperationInfo {
    public final f0 operation;

    public OperationInfo(f0 operation) {
        this.operation = operation;
    }
}
