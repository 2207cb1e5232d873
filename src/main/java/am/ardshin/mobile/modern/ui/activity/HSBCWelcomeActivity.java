/*
 * Shows a welcome screen with the action bar hidden. It greets the user by display name and shows
 * text passed by the caller in the WELCOME_TEXT extra.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BackPressedHandler;
import unnamed.ActivityHsbcWelcomeBinding;
import unnamed.CoroutineScopeFactory;
import unnamed.DataBinderHolder;
import unnamed.g25;
import unnamed.HSBCWelcomeCompanion;

public final class HSBCWelcomeActivity extends Hilt_HSBCWelcomeActivity {
    public static final HSBCWelcomeCompanion Companion = new HSBCWelcomeCompanion();
    private ActivityHsbcWelcomeBinding binding;
    private boolean useBlackStatusBarIcons = true;
    public XMessage xMessage;

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityHsbcWelcomeBinding welcomeBinding = (ActivityHsbcWelcomeBinding) g25.c(layoutInflater, R.layout.fragment_welcome_hsbc, null, false, null);
        this.binding = welcomeBinding;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(this.binding.root);
        // The greeting joins the localized R.string.dear text, a comma and space, and the display
        // name.
        this.binding.greetingText.setText(getString(R.string.dear) + ", " + CoroutineScopeFactory.getDisplayName());
        Intent intent = getIntent();
        // Falls back to an empty string when there is no intent or no WELCOME_TEXT extra, so
        // setText never receives null.
        if (intent == null || (str = intent.getStringExtra("WELCOME_TEXT")) == null) {
            str = "";
        }
        this.binding.welcomeText.setText(str);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(true, 2));
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }
}
