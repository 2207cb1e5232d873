/*
 * Hosts the login flow. It inflates the login layout, makes the status bar transparent and the
 * navigation bar white, and installs a window-insets listener on the root. It also reads an
 * optional BIO_REG_LOGIN extra and starts with a FragmentWelcome. Fragments navigate through
 * loadFragment and replaceFragment, which both target the same container, and toggle a full-screen
 * loading overlay through show. binding and xMessage are late-initialized: their getters throw if
 * read before assignment.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.R;
import androidx.core.view.WindowInsetsCompat;
import unnamed.InsetsControllerCompat;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.SoftKeyboardController;
import androidx.databinding.DataBindingUtil;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentWelcome;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMessage;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import unnamed.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import java.util.WeakHashMap;

import unnamed.BackPressedCallback;
import unnamed.DataBinderHolder;
import unnamed.FragmentNavigator;
import unnamed.LoadingDialogHost;
import unnamed.LoginBinding;
import unnamed.LoginCompanion;
import unnamed.Logger;
import androidx.core.view.ViewCompat;
import unnamed.ViewSupport;

public final class LoginActivity extends Hilt_LoginActivity implements FragmentNavigator, LoadingDialogHost {
    public static final LoginCompanion Companion = new LoginCompanion();
    public LoginBinding binding;
    private String mBioRegLogin;
    public XMessage xMessage;
    private boolean useBlackStatusBarIcons = true;

    /**
     * Delegates to the padding helper and hands back the same insets object it received, without
     * consuming any of it.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsetsPadding(view, insets);
    }

    // Pads the view with the left, right and bottom system insets.
    private static final WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets) {
        view.getClass();
        insets.getClass();
        // Only left, right and bottom are applied; top is logged but the view's existing top
        // padding is kept. Example: insets left 0, right 0, bottom 48 with an existing top padding
        // of 16 give padding (0, 16, 0, 48).
        Insets values = insets.getInsets(519);
        values.getClass();
        int left = values.left;
        int right = values.right;
        int bottom = values.bottom;
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        Log.d("InsetsDebug", "Top: " + values.top + ", Bottom: " + bottom);
        return insets;
    }

    public final LoginBinding getBinding() {
        LoginBinding binding = this.binding;
        // Reading the binding before setBinding has run throws through Intrinsics instead of
        // returning null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final String getMBioRegLogin() {
        return mBioRegLogin;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    public final XMessage getXMessage() {
        XMessage xMessage = this.xMessage;
        if (xMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xMessage");
            throw null;
        }
        return xMessage;
    }

    /**
     * Replaces the container's contents with no animation and records no back-stack entry, so
     * popping the back stack cannot bring back what was shown before.
     */
    public void loadFragment(Fragment fragment, String tag) {
        fragment.getClass();
        tag.getClass();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.p = true;
        transaction.e(R.id.fragment_container, fragment, tag);
        transaction.i();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs xMessage to be set by the time super.onCreate returns; nothing earlier in this
        // method assigns it, so getXMessage would otherwise throw.
        getXMessage().logNavigation("LoginActivity");
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingTag = LoginBinding.initToken;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        String defaultLogin = null;
        LoginBinding inflated = (LoginBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, null, false, null);
        inflated.getClass();
        // Must run before any getBinding call below, each of which throws while the field is still
        // unset.
        setBinding(inflated);
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftKeyboardController helper = new SoftKeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks a bar controller by SDK level, highest threshold first. On API 33, the first test
        // fails and 33 >= 30 selects InsetsControllerApi30. Below 26, the base InsetsControllerBase is
        // used.
        InsetsControllerCompat controller = sdkInt >= 35 ? new InsetsControllerApi35(window, helper)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, helper) : sdkInt >= 26 ? new InsetsControllerApi26(window, helper) : new InsetsControllerBase(window, helper);
        View root = getBinding().root;
        Logger listener = new Logger(24);
        WeakHashMap viewStateMap = ViewSupport.viewStateMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        getWindow().setNavigationBarColor(getColor(android.R.color.white));
        controller.setLightAppearance(true);
        getWindow().addFlags(Integer.MIN_VALUE);
        setContentView(getBinding().root);
        // Any exception while reading extras is swallowed, leaving mBioRegLogin at its prior
        // value, which is null on a fresh instance. A missing extras bundle also yields null.
        try {
            BaseBundle extras = getIntent().getExtras();
            mBioRegLogin = extras != null ? extras.getString("BIO_REG_LOGIN") : defaultLogin;
        } catch (Exception e) {}
        // Loaded through loadFragment, so the welcome screen is not added to the back stack.
        if (savedInstanceState == null) {
            loadFragment(new FragmentWelcome(), "FragmentWelcome");
        }
        // The back callback is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 5));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes true once the activity is paused, the opposite of the false passed in onResume.
        allowScreenshot(true);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        savedInstanceState.getClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false whenever the activity is resumed, the opposite of the true passed in
        // onPause.
        allowScreenshot(false);
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        fragment.getClass();
        tag.getClass();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.p = true;
        transaction.setCustomAnimations(R.anim.fragment_anim_enter, R.anim.fragment_anim_exit, R.anim.fragment_anim_enter, R.anim.fragment_anim_exit);
        transaction.e(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.i();
    }

    @Override
    public void replaceLastFragment(Fragment fragment, String tag) {
        fragment.getClass();
        tag.getClass();
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public final void setBinding(LoginBinding binding) {
        binding.getClass();
        this.binding = binding;
    }

    public final void setMBioRegLogin(String mBioRegLogin) {
        this.mBioRegLogin = mBioRegLogin;
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }

    @Override
    public void show(boolean visible, String text) {
        if (visible) {
            RelativeLayout loadingLayout = getBinding().loadingLayout;
            loadingLayout.getClass();
            ExtensionsKt.makeVisible(loadingLayout);
            getBinding().progressIndicator.setProgressText(text);
            FragmentContainerView fragmentContainer = getBinding().fragmentContainer;
            fragmentContainer.getClass();
            ExtensionsKt.makeGone(fragmentContainer);
            return;
        }
        RelativeLayout loadingLayout = getBinding().loadingLayout;
        loadingLayout.getClass();
        ExtensionsKt.makeGone(loadingLayout);
        FragmentContainerView fragmentContainer = getBinding().fragmentContainer;
        fragmentContainer.getClass();
        ExtensionsKt.makeVisible(fragmentContainer);
    }
}
