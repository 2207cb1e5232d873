// Stand-in for a decompiler-named library class: androidx.biometric's BiometricViewModel, with the fields the inlined prompt code sets.
package unnamed;

import java.util.concurrent.Executor;

import androidx.lifecycle.ViewModel;

public class BiometricViewModel extends ViewModel {
    public Executor executor;
    public AuthenticationCallback callback;
    public PromptInfo promptInfo;
    public Object cryptoObject;
    public CharSequence negativeButtonText;
    public boolean awaitingResult;
    public boolean delayingPrompt;
}
