/*
 * The password screen. "passwordChangeType" says why it opens: 0 from the settings (current,
 * new and repeated password), 1 on a first login or an activation (the "login" and "password"
 * extras are the current ones; an activation, "activate", asks for the password the bank sent), 2 and 3 after the SMS step of restoring a password or signing up
 * (new and repeated password; the one-time password of that step, when handed on in "login" and
 * "password", confirms it as in 1, else the session of that step). A changed password that
 * comes with a session is saved like a login; the result carries "hasPassCode", or "canceled".
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.changepass.ChangePasswordRequest;
import am.ardshin.mobile.modern.data.model.user.Login;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.ui.vm.ChangePasswordViewModel;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.activity.result.ActivityResult;

@AndroidEntryPoint
public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity {
    public XMessage xMessage;
    public PreferenceManager mPreferenceManager;

    private ChangePasswordViewModel mViewModel;
    private int mChangeType;
    private EditText mCurrent;
    private EditText mNew;
    private EditText mRepeat;
    private TextView mError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        mViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mChangeType = getIntent().getIntExtra("passwordChangeType", 0);
        ((TextView) findViewById(R.id.changePasswordTitle)).setText(getIntent().getStringExtra("titleText"));
        mCurrent = findViewById(R.id.currentPasswordEditText);
        mNew = findViewById(R.id.newPasswordEditText);
        mRepeat = findViewById(R.id.repeatPasswordEditText);
        mError = findViewById(R.id.changePasswordError);
        if (mChangeType == 0 || getIntent().getBooleanExtra("activate", false)) mCurrent.setVisibility(View.VISIBLE);
        findViewById(R.id.changePasswordButton).setOnClickListener(v -> onSave());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_OK, new Intent().putExtra("canceled", true));
                finish();
            }
        });
    }

    private void onSave() {
        String newPassword = mNew.getText().toString();
        if (TextUtils.isEmpty(newPassword) || !newPassword.equals(mRepeat.getText().toString())) {
            showError(getString(R.string.password_mismatch));
            return;
        }
        showError(null);
        if ((mChangeType == 2 || mChangeType == 3) && TextUtils.isEmpty(getIntent().getStringExtra("password"))) {
            LoginRequest request = new LoginRequest();
            request.setNewpass(newPassword);
            mViewModel.changePasswordBySms(request).observe(this, r -> onChanged((LoginResponse) r));
        } else {
            String login = mChangeType == 0 ? mPreferenceManager.getUsername() : getIntent().getStringExtra("login");
            String current = mCurrent.getVisibility() == View.VISIBLE ? mCurrent.getText().toString() : getIntent().getStringExtra("password");
            ChangePasswordRequest request = new ChangePasswordRequest(login, current, newPassword);
            mViewModel.changePassword(request).observe(this, r -> onChanged((LoginResponse) r));
        }
    }

    private void onChanged(LoginResponse response) {
        if (response == null) {
            showError(getString(R.string.error_unknown));
            return;
        }
        if (!"0".equals(response.getErrorCode())) {
            showError(response.getErrorText() != null ? response.getErrorText() : getString(R.string.error_unknown));
            return;
        }
        Login login = response.getLogin();
        Intent data = new Intent();
        if (login != null && !TextUtils.isEmpty(login.getAccesstoken())) {
            App.saveLogin(login);
            data.putExtra("hasPassCode", login.getHaspasscode());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** Sends the SMS-confirmed password change of request, as onSave does. */
    public static void onLoginComplete(ChangePasswordActivity activity, LoginRequest request) {
        activity.mViewModel.changePasswordBySms(request).observe(activity, r -> activity.onChanged((LoginResponse) r));
    }

    /** The greeting screen's result: nothing is left to do on this screen. */
    public static void onWelcomeResult(ActivityResult event) {
    }

    private void showError(String text) {
        mError.setText(text);
        mError.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
