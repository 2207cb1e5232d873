// Stand-in for a decompiler-named library class: androidx BiometricPrompt.AuthenticationResult, handed on.
package unnamed;

import androidx.biometric.BiometricPrompt;

public class AuthenticationResult {
    public final BiometricPrompt.AuthenticationResult result;

    public AuthenticationResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }
}
