/*
 * The PIN screen. Its caller names the task in the "pinType" extra: SET_CODE asks for a new PIN
 * twice and returns it as "pinCode"; CHANGE_CODE first asks for the current PIN ("oldPinCode"),
 * then a new one twice; CHECK_OFFLINE returns the PIN typed (or the key that the biometric prompt
 * opens, as "biometricData") for the caller's server check; CHECK_ONLINE checks it on the server
 * itself (getPassCodeChk) and returns "pinCodeCheckResult"; SET_BIOMETRIC makes a new secret,
 * keeps it encrypted under the biometric key and returns it as "biometricData". Closing returns
 * "canceled"; the forgot line deletes the stored PIN on the server, clears the has-passcode flag
 * and returns "logout".
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.passcode.check.PassCodeCheckRequest;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.vm.PinCodeViewModel;
import am.ardshin.mobile.modern.util.BiometricHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.security.SecureRandom;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.PinCodeType;

@AndroidEntryPoint
public final class PinCodeActivity extends Hilt_PinCodeActivity {
    /**
     * Every entry is exactly this many digits: onDigit ignores presses beyond it and hands the
     * entry on as soon as it is reached, and showDots always draws this many dots.
     */
    private static final int PIN_LENGTH = 4;
    /**
     * Index i holds the view id of the key for digit i, and onCreate binds each key to onDigit
     * with String.valueOf(i), so the order of this array decides which digit a key types.
     */
    private static final int[] KEYS = {R.id.pinKey0, R.id.pinKey1, R.id.pinKey2, R.id.pinKey3, R.id.pinKey4,
            R.id.pinKey5, R.id.pinKey6, R.id.pinKey7, R.id.pinKey8, R.id.pinKey9};

    /**
     * Used only by checkBiometric, to show the prompt, and by setBiometric, to make the key and
     * encrypt the secret.
     */
    public BiometricHelper mBiometricHelper;
    /**
     * Read for the stored encrypted fingerprint; setBiometric writes that value and onForgot
     * clears the has-passcode flag.
     */
    public PreferenceManager mPreferenceManager;

    private PinCodeViewModel mViewModel;
    /**
     * Stays CHECK_OFFLINE when the caller passes no "pinType" extra or passes one of another type.
     */
    private PinCodeType mPinType = PinCodeType.CHECK_OFFLINE;
    /**
     * Digits of the entry being typed; clearEntry empties it between the steps of a task, and
     * onLoginResponse reads it to know which PIN a server answer belongs to.
     */
    private final StringBuilder mEntered = new StringBuilder();
    /** The current PIN (CHANGE_CODE) and the first entry of a new one, once typed. */
    private String mOldPin;
    /**
     * Null means the next full entry is the first entry of the new PIN; a mismatch sets it back to
     * null, so both entries are asked again.
     */
    private String mFirstPin;
    private TextView mTitle;
    private TextView mDots;
    private TextView mError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);
        mViewModel = new ViewModelProvider(this).get(PinCodeViewModel.class);
        Intent intent = getIntent();
        // A missing extra gives null, and null fails the instanceof test, so the default type is
        // kept.
        Object type = intent.getSerializableExtra("pinType");
        if (type instanceof PinCodeType) mPinType = (PinCodeType) type;
        mTitle = findViewById(R.id.pinTitle);
        mDots = findViewById(R.id.pinDots);
        mError = findViewById(R.id.pinError);
        // Each listener captures its own digit string, so key i always appends String.valueOf(i).
        for (int i = 0; i < KEYS.length; i++) {
            final String digit = String.valueOf(i);
            findViewById(KEYS[i]).setOnClickListener(v -> onDigit(digit));
        }
        findViewById(R.id.pinKeyDelete).setOnClickListener(v -> onDelete());
        findViewById(R.id.pinKeyClose).setOnClickListener(v -> cancel());
        View forgot = findViewById(R.id.pinForgot);
        // The forgot line appears only when "showForgotLine" is true and "hideLogout" is false;
        // otherwise it keeps the layout's visibility and gets no listener.
        if (intent.getBooleanExtra("showForgotLine", false) && !intent.getBooleanExtra("hideLogout", false)) {
            forgot.setVisibility(View.VISIBLE);
            forgot.setOnClickListener(v -> onForgot());
        }
        // A message from the caller, such as a failed earlier check, shows before anything is
        // typed; null or empty leaves the error line hidden.
        showError(intent.getStringExtra("errorText"));
        mTitle.setText(mPinType == PinCodeType.SET_CODE ? R.string.pin_title_create
                : mPinType == PinCodeType.CHANGE_CODE ? R.string.pin_title_current : R.string.pin_title_enter);
        // SET_BIOMETRIC needs no keypad: setBiometric makes the secret and closes the screen at
        // once.
        if (mPinType == PinCodeType.SET_BIOMETRIC) {
            setBiometric();
        } else if ((mPinType == PinCodeType.CHECK_OFFLINE || mPinType == PinCodeType.CHECK_ONLINE)
                && !intent.getBooleanExtra("noBiometric", false)
                && !TextUtils.isEmpty(mPreferenceManager.getFingerprint())
                && mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
            // The prompt is offered only to the check types, only when a fingerprint value is
            // stored and the helper reports the hardware usable. Failed and errored prompts do
            // nothing, so the keypad stays open as the fallback.
            checkBiometric();
        }
        // Back goes through cancel, so the "forbidExit" rule applies to the back gesture as well
        // as the close key.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                cancel();
            }
        });
    }

    private void onDigit(String digit) {
        // While a CHECK_ONLINE request runs, the entry stays at four digits, so this check ignores
        // further presses until the answer clears it.
        if (mEntered.length() >= PIN_LENGTH) return;
        mEntered.append(digit);
        showDots();
        // Typing 1, 2, 3, 4 calls onPinEntered("1234") on the fourth press; the dots are redrawn
        // first, so all four show filled.
        if (mEntered.length() == PIN_LENGTH) onPinEntered(mEntered.toString());
    }

    private void onDelete() {
        // Delete on an empty entry changes nothing but redraws the dots.
        if (mEntered.length() > 0) mEntered.setLength(mEntered.length() - 1);
        showDots();
    }

    private void showDots() {
        StringBuilder dots = new StringBuilder();
        // With two digits typed this draws "●●○○".
        for (int i = 0; i < PIN_LENGTH; i++) dots.append(i < mEntered.length() ? '●' : '○');
        mDots.setText(dots);
    }

    private void showError(String text) {
        mError.setText(text);
        mError.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void clearEntry() {
        mEntered.setLength(0);
        showDots();
    }

    private void onPinEntered(String pin) {
        switch (mPinType) {
            case CHECK_OFFLINE:
                // The PIN goes back unchecked; the caller checks it against the server.
                finishWith(new Intent().putExtra("pinCode", pin));
                return;
            case CHECK_ONLINE:
                PassCodeCheckRequest request = new PassCodeCheckRequest();
                request.setPasscode(pin);
                mViewModel.checkPassCode(request).observe(this, response -> onPinChecked(pin, (LoginResponse) response));
                return;
            case CHANGE_CODE:
                // In CHANGE_CODE the first full entry is the current PIN; later entries fall
                // through to the two entries of the new PIN.
                if (mOldPin == null) {
                    mOldPin = pin;
                    clearEntry();
                    mTitle.setText(R.string.pin_title_create);
                    return;
                }
                // fall through to the new PIN's two entries
            default:
                // Worked cases: 1234 then 1234 returns "pinCode" 1234, with "oldPinCode" too in
                // CHANGE_CODE; 1234 then 1243 shows the mismatch error and asks for the first
                // entry again.
                if (mFirstPin == null) {
                    mFirstPin = pin;
                    clearEntry();
                    showError(null);
                    mTitle.setText(R.string.pin_title_repeat);
                } else if (mFirstPin.equals(pin)) {
                    Intent data = new Intent().putExtra("pinCode", pin);
                    if (mOldPin != null) data.putExtra("oldPinCode", mOldPin);
                    finishWith(data);
                } else {
                    // Only the new PIN is reset; mOldPin is kept, so after a mismatch CHANGE_CODE
                    // does not ask for the current PIN again.
                    mFirstPin = null;
                    clearEntry();
                    mTitle.setText(R.string.pin_title_create);
                    showError(getString(R.string.pin_mismatch));
                }
        }
    }

    private void onPinChecked(String pin, LoginResponse response) {
        // Error code "0" is a pass. A null answer also closes the screen, with
        // "pinCodeCheckResult" false, so the caller decides what to do; a server refusal keeps the
        // screen open with an empty entry and the server's text or the default PIN error.
        boolean ok = response != null && "0".equals(response.getErrorCode());
        if (ok || response == null) {
            finishWith(new Intent().putExtra("pinCodeCheckResult", ok).putExtra("pinCode", pin));
        } else {
            clearEntry();
            showError(response.getErrorText() != null ? response.getErrorText() : getString(R.string.text_error_pin_code));
        }
    }

    private void checkBiometric() {
        mBiometricHelper.showBiometricDialog(this, new BiometricHelper.BiometricListener() {
            @Override
            public void onAuthenticationSucceeded(String fingerprintData) {
                // Empty data from the prompt is ignored and the screen stays on the keypad.
                if (!TextUtils.isEmpty(fingerprintData)) finishWith(new Intent().putExtra("biometricData", fingerprintData));
            }

            @Override
            public void onAuthenticationFailed() {
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
            }
        });
    }

    private void setBiometric() {
        // 16 random bytes become 32 lowercase hex characters through %02x, e.g. byte 0x0a gives
        // "0a".
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder secret = new StringBuilder();
        for (byte b : bytes) secret.append(String.format("%02x", b));
        // A fresh key is made before each encryption. The ciphertext is stored and the plain
        // secret is returned to the caller; when encryption gives null, both the stored and the
        // returned value are empty strings.
        mBiometricHelper.generateSecretKey();
        String encrypted = mBiometricHelper.encryptData(secret.toString());
        mPreferenceManager.putFingerprint(encrypted == null ? "" : encrypted);
        finishWith(new Intent().putExtra("biometricData", encrypted == null ? "" : secret.toString()));
    }

    private void onForgot() {
        // The deletion's answer is not waited for: the flag is cleared locally and the screen
        // closes at once.
        mViewModel.deletePinCode();
        mPreferenceManager.putHasPassCode(false);
        finishWith(new Intent().putExtra("logout", true));
    }

    private void cancel() {
        // With "forbidExit" on an offline check, closing ends the whole task through
        // finishAffinity instead of returning "canceled".
        if (getIntent().getBooleanExtra("forbidExit", false) && mPinType == PinCodeType.CHECK_OFFLINE) {
            finishAffinity();
            return;
        }
        finishWith(new Intent().putExtra("canceled", true));
    }

    private void finishWith(Intent data) {
        // Every outcome is RESULT_OK; callers tell the cases apart by the extras.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Runs a server answer through onPinChecked, paired with the digits currently entered; it
     * returns Unit so that Kotlin code can use it as a function value.
     */
    public static kotlin.Unit onLoginResponse(PinCodeActivity activity, LoginResponse response) {
        activity.onPinChecked(activity.mEntered.toString(), response);
        return kotlin.Unit.INSTANCE;
    }
}
