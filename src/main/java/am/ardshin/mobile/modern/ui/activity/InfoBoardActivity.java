/*
 * Shows a full-screen message taken from the launching intent's INFO_BOARD_MESSAGE extra, with the
 * action bar hidden and both system bars recolored. When the intent's SHOW_BUTTON extra is true,
 * the submit button is made visible and given a click listener. onUpdateButtonClick opens the
 * app's store listing and then ends the process. A back-press callback is registered on the
 * dispatcher and tied to this activity's lifecycle.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import unnamed.BaseBinding;
import unnamed.ClickListener;
import unnamed.DataBinderHolder;
import unnamed.InfoBoardBackCallback;
import unnamed.InfoBoardBinding;
import unnamed.InfoBoardCompanion;

public final class InfoBoardActivity extends Hilt_InfoBoardActivity {
    public static final InfoBoardCompanion Companion = new InfoBoardCompanion();
    private InfoBoardBinding binding;

    /**
     * Never returns normally, because the helper it calls always ends the process.
     */
    public static void onUpdateButtonClick(InfoBoardActivity activity, View view) {
        openPlayStoreAndExit(activity, view);
    }

    // Opens the store page and then terminates the process.
    private static final void openPlayStoreAndExit(InfoBoardActivity activity, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobilebanking"));
        activity.startActivity(intent);
        // Ends the process right after the view intent is dispatched, so this activity and the
        // rest of the app stop. The throw below is never reached; it only keeps the method from
        // completing normally.
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingTag = InfoBoardBinding.initToken;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        boolean showButton = false;
        // Inflates with no parent and without attaching; the root of the result becomes the
        // content view further down.
        InfoBoardBinding inflated = (InfoBoardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_infoboard, null, false, null);
        inflated.getClass();
        this.binding = inflated;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        InfoBoardBinding binding = this.binding;
        // binding was assigned just above, so this guard cannot fire here; it is the same
        // uninitialized-property check used at every later access.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.root);
        setStatusBarColor(R.color.on_create_27);
        setNavBarColor(R.color.on_create_27);
        Intent intent = getIntent();
        // A null intent or an absent extra leaves showButton false, so the button is not made
        // visible and gets no listener.
        if (intent != null) {
            showButton = intent.getBooleanExtra("SHOW_BUTTON", false);
        }
        Intent messageIntent = getIntent();
        String stringExtra;
        // A null intent and a missing extra both fall back to the empty string, so setText below
        // always gets a non-null value.
        if (messageIntent == null || (stringExtra = messageIntent.getStringExtra("INFO_BOARD_MESSAGE")) == null) {
            stringExtra = "";
        }
        if (showButton) {
            InfoBoardBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            XSubmitButton actionButton = binding1.submitButton;
            actionButton.getClass();
            ExtensionsKt.makeVisible(actionButton);
            InfoBoardBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is attached only when the button is shown, so a hidden button never has
            // one.
            binding2.submitButton.setOnClickListener(new ClickListener(this, 10));
        }
        InfoBoardBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.messageText.setText(stringExtra);
        getOnBackPressedDispatcher().addCallback(this, new InfoBoardBackCallback(true, 5));
    }
}
