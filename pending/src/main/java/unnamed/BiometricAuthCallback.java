/*
 * Forwards platform BiometricPrompt events to an st read through the Reference held by owner,
 * which must be a qt. Each event posts one value into a MainThreadLiveData on the st through st.d, but only while
 * the st is present and its k flag is set; errors are also dropped when l is set. Help messages
 * are ignored.
 */
package unnamed;

import unnamed.MainThreadLiveData;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final ai owner;

    public BiometricAuthCallback(ai owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Reference<st> reference = ((qt) owner).a;
        if (reference.get() == null || reference.get().l || !reference.get().k) {
            return;
        }
        st biometricViewModel = reference.get();
        // Code and message travel together as one xs value.
        xs biometricErrorInfo = new xs(errorCode, errString);
        MainThreadLiveData authenticationError = biometricViewModel.p;
        // The error MainThreadLiveData is created on first use and stored back in st.p, so later errors post to
        // the same object.
        if (authenticationError == null) {
            authenticationError = new MainThreadLiveData();
            biometricViewModel.p = authenticationError;
        }
        st.d(authenticationError, biometricErrorInfo);
    }

    @Override
    public void onAuthenticationFailed() {
        Reference<st> reference = ((qt) owner).a;
        if (reference.get() == null || !reference.get().k) {
            return;
        }
        st biometricViewModel = reference.get();
        MainThreadLiveData authenticationFailed = biometricViewModel.r;
        // The failure MainThreadLiveData is kept in st.r the same way, and each failure posts Boolean.TRUE.
        if (authenticationFailed == null) {
            authenticationFailed = new MainThreadLiveData();
            biometricViewModel.r = authenticationFailed;
        }
        st.d(authenticationFailed, Boolean.TRUE);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {

        // type ends as zh.a(result) on API 30 and above with a non-null result, -1 on API 30+ with
        // a null result or on API 29, and 2 below 29.
        int type = -1;
        // Checks signature, then cipher, then mac, calling each next getter only when the previous
        // returned null; jh0.b runs only on API 30+ when all three are null. The first one found is
        // wrapped as the result's crypto object, so the caller can use the unlocked key.
        androidx.biometric.BiometricPrompt.CryptoObject crypto = null;
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
            if (cryptoObject != null) {
                Object signature = ih0.d(cryptoObject);
                if (signature != null) {
                    crypto = new androidx.biometric.BiometricPrompt.CryptoObject((Signature) signature);
                } else {
                    Object cipher = ih0.f(cryptoObject);
                    if (cipher != null) {
                        crypto = new androidx.biometric.BiometricPrompt.CryptoObject((Cipher) cipher);
                    } else {
                        Object mac = ih0.e(cryptoObject);
                        if (mac != null) {
                            crypto = new androidx.biometric.BiometricPrompt.CryptoObject((Mac) mac);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            Object identityCredential = jh0.b(cryptoObject);
                            if (identityCredential != null) {
                                crypto = new androidx.biometric.BiometricPrompt.CryptoObject((IdentityCredential) identityCredential);
                            }
                        }
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            if (authenticationResult != null) {
                type = zh.a(authenticationResult);
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            type = -1;
        } else {
            type = 2;
        }

        lt lt = new lt(crypto, type);

        Reference<st> r = ((qt) owner).a;

        if (r.get() != null && r.get().k) {

            // For type -1 the type the st's a() infers is used instead, in a fresh lt with the same
            // crypto object that replaces the first one.
            if (type == -1) {
                int inferredType = r.get().a();
                lt = new lt(crypto, inferredType);
            }

            st st = r.get();
            MainThreadLiveData succeededData = st.o;
            // The success MainThreadLiveData is created once and kept in st.o.
            if (succeededData == null) {
                succeededData = new MainThreadLiveData();
                st.o = succeededData;
            }

            st.d(succeededData, lt);
        }
    }
}
