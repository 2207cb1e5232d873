/*
 * Shows a security warning screen with an icon and the text passed in the "message" intent extra,
 * padding its root by the window insets. onCreate builds and wires the screen and registers a
 * back-press callback. onResume reruns the device checks on every return to the foreground and
 * closes the screen once they all pass.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.SecurityViolationBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BackPressedCallback;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.SecurityViolationCompanion;

/**
 * Activity that shows the security violation message.
 */
public final class SecurityViolationActivity extends Hilt_SecurityViolationActivity {

    private SecurityViolationBinding binding;

    public static final SecurityViolationCompanion Companion = new SecurityViolationCompanion();

    private final void initViews() {
        SecurityViolationBinding securityViolationBinding = this.binding;
        if (securityViolationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        securityViolationBinding.imageView.setImageResource(DTM.INSTANCE.getDrawableResource(this, "ic_security_warning"));
        SecurityViolationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If the intent has no "message" extra, the text view receives null.
        binding.messageView.setText(getIntent().getStringExtra("message"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setDoNotCheckSecurityViolation(true);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, then installed with setContentView; the binding must be stored
        // before initViews reads it.
        SecurityViolationBinding inflate = (SecurityViolationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_security_violation, null, false, null);
        inflate.getClass();
        this.binding = inflate;
        setContentView(inflate.root);
        SecurityViolationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.root;
        InsetsListener insetsListener = new InsetsListener(21);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        initViews();
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 11));
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return onCreate$lambda$0(view, insets);
    }

    // Pads the root view by the system bar and display cutout insets
    private static final WindowInsetsCompat onCreate$lambda$0(View view, WindowInsetsCompat insets) {
        view.getClass();
        insets.getClass();
        Insets systemBars = insets.getInsets(519);
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishes only when all three checks pass: not rooted, secured, and not debuggable. A
        // failure on any one keeps the screen open until a later resume.
        if (!getMSecurityTools().isDeviceRooted() && getMSecurityTools().isDeviceSecured() && !getMSecurityTools().isDebuggableEnabled()) {
            finish();
        }
    }
}
