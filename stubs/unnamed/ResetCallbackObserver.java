// Stand-in for androidx BiometricPrompt.ResetCallbackObserver (package-private there): drops the view model's callback when the host is destroyed.
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ResetCallbackObserver implements DefaultLifecycleObserver {
    private final BiometricViewModel viewModel;

    public ResetCallbackObserver(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        viewModel.callback = null;
    }
}
