// Stand-in for a decompiler-named library class: androidx BiometricPrompt.AuthenticationCallback (toCallback hands the prompt's events on).
package unnamed;

import androidx.biometric.BiometricPrompt;

public abstract class AuthenticationCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationSucceeded(AuthenticationResult result) {
    }

    public void onAuthenticationFailed() {
    }

    public BiometricPrompt.AuthenticationCallback toCallback() {
        final AuthenticationCallback callback = this;
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // androidx passes the BiometricPrompt.AuthenticationResult itself; this stub wraps
                // it in a new AuthenticationResult holding it as result.
                callback.onAuthenticationSucceeded(new AuthenticationResult(result));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        };
    }
}
