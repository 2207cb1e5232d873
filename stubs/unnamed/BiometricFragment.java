// Stand-in for a decompiler-named library class: androidx.biometric's BiometricFragment; shows the prompt through androidx BiometricPrompt with the view model's executor, callback and prompt info.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class BiometricFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BiometricViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(BiometricViewModel.class);
    }

    /** The prompt offers no device-credential button (no authenticators are allowed besides biometrics). */
    public boolean isManagingDeviceCredentialButton() {
        return false;
    }

    /** Only reached when the fragment manages the device-credential button, which it never does. */
    public void launchConfirmCredentialActivity() {
        viewModel.awaitingResult = false;
    }

    public void showPromptForAuthentication() {
        BiometricPrompt prompt = new BiometricPrompt(this, viewModel.executor, viewModel.callback.toCallback());
        prompt.authenticate(viewModel.promptInfo.toPromptInfo());
    }
}
