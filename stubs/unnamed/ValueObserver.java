// Stand-in for a decompiler-named library interface: androidx Observer, whose onChanged some implementers name accept.
package unnamed;

import androidx.lifecycle.Observer;

public interface ValueObserver<T> extends Observer<T> {
    default void accept(T value) {
        onChanged(value);
    }

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
