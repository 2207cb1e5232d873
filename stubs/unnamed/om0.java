// Stand-in for a decompiler-named library class: androidx.lifecycle.ViewModelKt (o = viewModelScope).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class om0 {
    private om0() {
    }

    public static CoroutineScope o(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
