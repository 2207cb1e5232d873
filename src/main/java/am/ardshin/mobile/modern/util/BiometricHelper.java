/*
 * Runs a biometric prompt and, on success, hands the listener a stored value that is encrypted
 * with an AES-GCM key kept in the Android keystore. The constructor fixes the prompt texts and a
 * main-thread executor. showBiometricDialog puts a callback and that executor into a
 * BiometricViewModel, then show() finds or adds a BiometricFragment and starts authentication. The
 * preference manager must be injected, and setBioType called, before a success arrives. In
 * REGISTER mode the key and a fresh random value are created and stored first; in either mode the
 * stored value is then read back and decrypted for the listener.
 */
package am.ardshin.mobile.modern.util;

import kotlin.jvm.internal.Reflection;
import am.ardshin.mobile.modern.R;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.AuthenticationCallback;
import unnamed.AuthenticationResult;
import unnamed.AuthenticatorUtils;
import unnamed.BiometricFragment;
import unnamed.BiometricPromptCompat;
import unnamed.BiometricRunnable;
import unnamed.BiometricViewModel;
import kotlin.text.Charsets;
import unnamed.HandlerExecutor;
import unnamed.Helper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResetCallbackObserver;
import androidx.core.content.ContextCompat;
import unnamed.PromptInfo;

public final class BiometricHelper {

    /**
     * Read only in the success callback; when it is null or AUTH, the stored value is read without
     * creating a new key.
     */
    BIO_TYPE mBioType;
    /**
     * Assigned directly by BiometricHelper_MembersInjector or through setPreferenceManager;
     * getPreferenceManager fails while it is still null.
     */
    public PreferenceManager preferenceManager;
    /**
     * Always set by the constructor, and handed to the BiometricViewModel by both
     * showBiometricDialog overloads.
     */
    private Executor executor;
    /**
     * Null until a showBiometricDialog call stores it, and show() requires it.
     */
    private BiometricPromptCompat biometricPrompt;
    private PromptInfo promptInfo;
    private Context context;

    /**
     * Keystore alias shared by key generation and key lookup, so generating again under it
     * replaces the key that earlier stored data was encrypted with.
     */
    public static final String BIOMETRIC_KEY = "BIOMETRIC_KEY";
    /**
     * Its bytes are the GCM nonce for both encryption and decryption, so the two sides must keep
     * using the same value.
     */
    private static final String INIT_VECTOR = "init__vector";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public enum BIO_TYPE {
        REGISTER,
        AUTH
    }

    /**
     * Condensed result of canAuthenticate; NO_DATA covers every status code that is not mapped
     * explicitly.
     */
    public enum BIO_USAGE {
        SUCCESS,
        NO_HARDWARE,
        NOT_AVAILABLE,
        NOT_ENROLLED,
        NO_DATA
    }

    /**
     * Receives results forwarded from the prompt callback; fingerprintData is the decrypted stored
     * value, or an empty string when nothing is stored or decryption fails.
     */
    public interface BiometricListener {
        void onAuthenticationSucceeded(String fingerprintData);

        void onAuthenticationFailed();

        void onAuthenticationError(int errorCode, CharSequence errString);
    }

    public BiometricHelper(Context context) {
        this.context = context;
        // The title and the negative button text come from resources and must both be non-empty,
        // otherwise construction fails.
        String fingerprintString = this.context.getString(R.string.fingerprint_authentication);
        CharSequence cancelString = this.context.getText(R.string.cancel);
        if (TextUtils.isEmpty(fingerprintString)) {
            Helper.throwIllegalArgumentText("Title must be set and non-empty.");
            throw null;
        }
        // Construction fails when Intrinsics.isValidAuthenticators rejects the value 0 on the
        // running API level.
        if (!AuthenticatorUtils.isValidAuthenticators(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API "
                    + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
        }
        if (TextUtils.isEmpty(cancelString)) {
            Helper.throwIllegalArgumentText("Negative text must be set and non-empty.");
            throw null;
        }
        TextUtils.isEmpty(cancelString);

        // Built once here and reused by every later show() call.
        PromptInfo builder = new PromptInfo(cancelString, fingerprintString);

        this.promptInfo = builder;

        // API 28 and later use the context's main executor; older levels wrap a Handler bound to
        // the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            this.executor = ContextCompat.getMainExecutor(this.context);
        } else {
            this.executor = new HandlerExecutor(new Handler(this.context.getMainLooper()), 2);
        }
    }

    public final BIO_USAGE checkBiometricAvailability() {
        // Queries with BIOMETRIC_STRONG only, so a device whose sensors qualify only as weak does
        // not report SUCCESS here.
        int biometricCheck = androidx.biometric.BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        BIO_USAGE type;
        switch (biometricCheck) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                type = BIO_USAGE.SUCCESS;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                type = BIO_USAGE.NOT_ENROLLED;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                type = BIO_USAGE.NO_HARDWARE;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                type = BIO_USAGE.NOT_AVAILABLE;
                break;
            // Any other status, such as a required security update, becomes NO_DATA.
            default:
                type = BIO_USAGE.NO_DATA;
                break;
        }
        return type;
    }

    public final boolean isBiometricAuthAvailable() {
        return checkBiometricAvailability() == BIO_USAGE.SUCCESS;
    }

    public final void setBioType(BIO_TYPE mBioType) {
        this.mBioType = mBioType;
    }

    /**
     * Fragment entry point: the prompt is hosted in the fragment's child fragment manager, while
     * the view model is looked up through the hosting activity.
     */
    public final void showBiometricDialog(Fragment fragment, BiometricListener listener) {
        AuthenticationCallback callback = new AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int i, CharSequence charSequence) {
                listener.onAuthenticationError(i, charSequence);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(AuthenticationResult result) {
                // The key is regenerated before the new value is encrypted, because encryptData
                // reads the key from the keystore; swapping these calls would encrypt with the
                // previous key, or fail when there is none.
                if (mBioType == BIO_TYPE.REGISTER) {
                    generateSecretKey();
                    generateFingerPrintData();
                }
                // Runs in both modes, so AUTH returns the value stored at the last REGISTER and
                // REGISTER returns the value it just stored; preferenceManager must already be set
                // here.
                String fingerPrintData = getFingerPrintData();
                listener.onAuthenticationSucceeded(fingerPrintData);
            }
        };
        BiometricPromptCompat builder = new BiometricPromptCompat();
        if (this.executor != null) {
            FragmentActivity activity = fragment.getActivity();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            BiometricViewModel biometricViewModel = null;
            // Without an attached activity no view model is obtained, so no executor or callback
            // is assigned and no lifecycle observer is added.
            if (activity != null) {
                biometricViewModel = new ViewModelProvider(activity).get(BiometricViewModel.class);
            }
            if (biometricViewModel != null) {
                fragment.getLifecycle().addObserver(new ResetCallbackObserver(biometricViewModel));
            }
            builder.fragmentManager = childFragmentManager;
            if (biometricViewModel != null) {
                biometricViewModel.executor = this.executor;
                biometricViewModel.callback = callback;
            }

            this.biometricPrompt = builder;
            show();
            return;
        }
        throw new IllegalArgumentException("Executor must not be null.");
    }

    /**
     * Activity entry point: same flow as the fragment overload, but the prompt goes into the
     * activity's support fragment manager and no lifecycle observer is added.
     */
    public final void showBiometricDialog(FragmentActivity activity, BiometricListener listener) {
        AuthenticationCallback callback = new AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int i, CharSequence charSequence) {
                listener.onAuthenticationError(i, charSequence);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(AuthenticationResult result) {
                if (mBioType == BIO_TYPE.REGISTER) {
                    generateSecretKey();
                    generateFingerPrintData();
                }
                String fingerPrintData = getFingerPrintData();
                listener.onAuthenticationSucceeded(fingerPrintData);
            }
        };
        BiometricPromptCompat builder = new BiometricPromptCompat();
        if (this.executor != null) {
            FragmentManager childFragmentManager = activity.getSupportFragmentManager();
            BiometricViewModel biometricViewModel = new ViewModelProvider(activity).get(BiometricViewModel.class);
            builder.fragmentManager = childFragmentManager;
            biometricViewModel.executor = this.executor;
            biometricViewModel.callback = callback;
            this.biometricPrompt = builder;
            show();
            return;
        }
        throw new IllegalArgumentException("Executor must not be null.");
    }

    /**
     * Starts authentication with the prompt info from the constructor; when the fragment manager
     * is missing or its state is already saved, it logs and returns instead of throwing.
     */
    private void show() {
        BiometricPromptCompat prompt = this.biometricPrompt;
        if (prompt == null) {
            // Reached only if show() runs before a showBiometricDialog call has stored the prompt.
            Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
            throw null;
        }
        PromptInfo information = this.promptInfo;
        if (information != null) {
            FragmentManager clientFragmentManager = prompt.fragmentManager;
            if (clientFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                return;
            }
            if (clientFragmentManager.isStateSaved()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                return;
            }
            FragmentManager fragmentManager = prompt.fragmentManager;
            // Reuses a BiometricFragment already attached under this tag, so repeated calls do not
            // add a second one.
            BiometricFragment biometricFragment = (BiometricFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            if (biometricFragment == null) {
                biometricFragment = new BiometricFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(biometricFragment, "androidx.biometric.BiometricFragment");
                // Executing pending transactions right away attaches the new fragment now, so
                // getActivity() below does not still return null.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            FragmentActivity activity = biometricFragment.getActivity();
            if (activity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                return;
            }
            biometricFragment.viewModel.promptInfo = information;
            // Cleared on every call, so a crypto object set by an earlier prompt on the same view
            // model is not reused.
            biometricFragment.viewModel.cryptoObject = null;
            if (biometricFragment.isManagingDeviceCredentialButton()) {
                // The negative button text comes from a fixed resource ID only when the fragment
                // manages the device-credential button.
                biometricFragment.viewModel.negativeButtonText = biometricFragment.getString(R.string.negative_button_text_18d);
            } else {
                biometricFragment.viewModel.negativeButtonText = null;
            }
            // When the fragment manages the device-credential button and not even a weak biometric
            // can authenticate, the device-credential screen is launched instead of the biometric
            // prompt.
            if (biometricFragment.isManagingDeviceCredentialButton()
                    && androidx.biometric.BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                biometricFragment.viewModel.awaitingResult = true;
                biometricFragment.launchConfirmCredentialActivity();
                return;
            }
            if (biometricFragment.viewModel.delayingPrompt) {
                // If the view model asks for a delay, the fragment's handler runs a
                // BiometricRunnable after 600 ms instead of showing the prompt now.
                biometricFragment.handler.postDelayed(new BiometricRunnable(biometricFragment), 600L);
                return;
            }
            biometricFragment.showPromptForAuthentication();
            return;
        }
        throw new IllegalArgumentException("PromptInfo cannot be null.");
    }

    public final void setPreferenceManager(PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    public final PreferenceManager getPreferenceManager() {
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager != null) {
            return preferenceManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
        throw null;
    }

    /**
     * Creates or replaces the AES key under BIOMETRIC_KEY for GCM with no padding; randomized
     * encryption is turned off so that encryptData may pass its own IV, which the keystore would
     * otherwise refuse.
     */
    public final void generateSecretKey() {
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(BIOMETRIC_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build();
        generateSecretKey(keyGenParameterSpec);
    }

    private void generateSecretKey(KeyGenParameterSpec keyGenParameterSpec) {
        try {
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased type T performs no check at runtime, so the original throwable
        // itself is thrown.
        throw (T) throwable;
    }

    private SecretKey getSecretKey() throws IOException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded before use. getKey yields null when no key exists
        // under the alias; cipher.init then fails and the caller returns an empty string.
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(BIOMETRIC_KEY, null);
    }

    private byte[] getIV() {
        // Encryption and decryption both take this same byte sequence, so decryptData can open
        // only values that encryptData produced.
        return new String(INIT_VECTOR).getBytes(Charsets.UTF_8);
    }

    private Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    /**
     * Returns Base64 of the ciphertext with its 128-bit tag appended, or an empty string after
     * logging any failure. For example, if each of the 27 characters from generateFingerPrintData
     * encodes to one byte, 27 + 16 = 43 bytes come out, which gives 60 Base64 characters plus the
     * trailing line break that Base64.DEFAULT adds.
     */
    public final String encryptData(String data) {
        try {
            SecretKey secretKey = getSecretKey();
            GCMParameterSpec spec = new GCMParameterSpec(128, getIV());
            Cipher cipher = getCipher();
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);
            byte[] bytes = cipher.doFinal(data.getBytes(Charsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("GARAPP", "e", e);
            return "";
        }
    }

    /**
     * Reverses encryptData: the text is Base64-decoded, then GCM-decrypted with a tag check, so
     * data that was altered or encrypted under an earlier key yields an empty string instead of an
     * exception.
     */
    private String decryptData(String encryptedData) {
        try {
            SecretKey secretKey = getSecretKey();
            GCMParameterSpec spec = new GCMParameterSpec(128, getIV());
            Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
            byte[] decodedData = Base64.decode(encryptedData, Base64.DEFAULT);
            byte[] bytes = cipher.doFinal(decodedData);
            return new String(bytes, Charsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    final void generateFingerPrintData() {
        XRandom xRandom = XRandom.INSTANCE;
        // Stores whatever encryptData returns, so a failed encryption saves an empty string, which
        // getFingerPrintData later returns as it is.
        String encryptedData = encryptData(xRandom.generateRandomString(27));
        PreferenceManager prefs = getPreferenceManager();
        prefs.putFingerprint(encryptedData);
    }

    final String getFingerPrintData() {
        PreferenceManager prefs = getPreferenceManager();
        String fingerprint = prefs.getFingerprint();
        // An empty stored value is returned without any attempt to decrypt it.
        if (Intrinsics.areEqual(fingerprint, "")) {
            return fingerprint;
        }
        return decryptData(fingerprint);
    }
}
