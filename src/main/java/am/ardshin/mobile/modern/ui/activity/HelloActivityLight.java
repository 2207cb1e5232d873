/*
 * Shows a greeting splash screen, then closes itself after a delay. onCreate inflates the binding,
 * hides any action bar, sets the content view and calls initViews. initViews styles the screen by
 * the stored segment, writes the greeting and starts an XTimer that gets this activity through a
 * CallbackRunner. The timer path reaches onDelayElapsed and then finishSafely. Both getters need
 * their fields injected first and throw otherwise. DELAY is static, so every instance in the
 * process shares it.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.appcompat.app.ActionBar;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import unnamed.CallbackRunner;
import unnamed.CoroutineScopeFactory;
import unnamed.DataBinderHolder;
import unnamed.g25;
import androidx.databinding.DataBindingUtil;
import unnamed.BackPressedHandler;
import unnamed.HelloCompanion;
import unnamed.HelloLightBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HelloActivityLight extends Hilt_HelloActivityLight {
    /**
     * Starts true, so the overridden getter reports black status-bar icons unless
     * setUseBlackStatusBarIcons changes it.
     */
    private boolean useBlackStatusBarIcons = true;

    private HelloLightBinding binding;

    public XMessage xMessage;

    public PreferenceManager mPreferenceManager;

    /**
     * Timer delay shared by all instances: 1000 at class load, raised to 3300 by segments "3" and
     * "4". initViews sets it back to 1000 before the segment switch, so a later instance whose
     * segment is "1", "2" or unmatched waits 1000.
     */
    private static long DELAY = 1000;

    public static final HelloCompanion Companion = new HelloCompanion();

    private final void initViews() {
        DELAY = 1000;
        // This is a switch on a String, so a null segment throws NullPointerException here. Any
        // other unmatched value takes the default branch and keeps the layout's own styling.
        switch (getMPreferenceManager().getSegment()) {
            case "1":
                binding.backgroundView.setBackgroundResource(R.drawable.bg_gradient_retail);
                binding.titleText.setTextColor(getColor(R.color.white));
                break;

            case "2":
                binding.backgroundView.setBackgroundResource(R.drawable.bg_gradient_pb);
                break;

            case "3":
                // Segment "3" example: DELAY becomes 3300, the background becomes a solid accent
                // colour, the logo and content layout are hidden, and the splash_info animation is
                // set in their place.
                DELAY = 3300;
                binding.backgroundView.setBackgroundColor(getColor(R.color.loginAccentColor));
                ExtensionsKt.makeGone(binding.logoImage);
                ExtensionsKt.makeGone(binding.contentLayout);
                binding.animationView.setAnimation(R.raw.splash_info);
                break;

            case "4":
                // Matches segment "3" except that the splash_agri animation is loaded.
                DELAY = 3300;
                binding.backgroundView.setBackgroundColor(getColor(R.color.loginAccentColor));
                ExtensionsKt.makeGone(binding.logoImage);
                ExtensionsKt.makeGone(binding.contentLayout);
                binding.animationView.setAnimation(R.raw.splash_agri);
                break;

            default:
                break;
        }

        // The greeting is built as "<common_hello_message>, <name>". If currentName returns null,
        // string concatenation inserts the literal text "null".
        String name = CoroutineScopeFactory.currentName();
        binding.titleText.setText(getString(R.string.common_hello_message) + ", " + name);

        // DELAY is read at this moment, after the switch, so a 3300 set just above takes effect
        // for this screen too.
        new XTimer().run(DELAY, new CallbackRunner(this, 4));
    }

    /**
     * Any Exception thrown by finish is caught and logged through getXMessage. That getter throws
     * in turn if xMessage was never injected.
     */
    private static void finishSafely(HelloActivityLight helloActivityLight) {
        try {
            helloActivityLight.finish();
        } catch (Exception e) {
            XMessage xMessage1 = helloActivityLight.getXMessage();
            xMessage1.logE("HelloActivityLight", "e", e);
        }
    }

    /**
     * Static entry point that only forwards to finishSafely; it takes the activity as an argument
     * because it is not an instance method.
     */
    public static void onDelayElapsed(HelloActivityLight helloActivityLight) {
        finishSafely(helloActivityLight);
    }

    /**
     * Returns the injected field or fails. throwUninitialized is expected to throw; the following
     * throw null ends the method for the compiler, and it raises NullPointerException if
     * throwUninitialized ever returns.
     */
    public final PreferenceManager getMPreferenceManager() {
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager != null) {
            return preferenceManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
        throw null;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    public final XMessage getXMessage() {
        XMessage xMessage1 = this.xMessage;
        if (xMessage1 != null) {
            return xMessage1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("xMessage");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates with a null parent and attach set to false, so the view is not attached yet;
        // setContentView attaches its root below. The numeric argument is the layout id.
        HelloLightBinding inflated = (HelloLightBinding) g25.c(layoutInflater, R.layout.fragment_hello_light, null, false, null);
        this.binding = inflated;

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme has no action bar, hence the guard
        // before hiding it.
        if (actionBar != null) {
            actionBar.hide();
        }

        HelloLightBinding boundBinding = binding;
        // binding was just assigned, so this only fails if inflateInternal returned null.
        if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(boundBinding.root);

        // Must run after binding is set and the content view is attached, because initViews reads
        // binding views and getMPreferenceManager.
        initViews();

        // The callback is registered with this activity as lifecycle owner and starts enabled
        // (true). The dispatcher drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(true, 4));
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }
}
