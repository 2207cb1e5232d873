/*
 * Greets the user on a screen themed by the segment stored in preferences. After a delay it runs a
 * CallbackRunner with index 3 through XTimer. initViews picks a background, text colour or
 * full-screen animation for each segment and may lengthen that delay. finishSafely closes the
 * activity and logs any exception instead of rethrowing it.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.BackPressedHandler;
import unnamed.ActivityHelloDarkBinding;
import unnamed.CallbackRunner;
import unnamed.CoroutineScopeFactory;
import unnamed.DataBinderHolder;
import unnamed.g25;
import unnamed.HelloActivityDarkCompanion;

public final class HelloActivityDark extends Hilt_HelloActivityDark {
    /**
     * Value passed to XTimer.run. It is 1000 by default and raised to 3300 for segments "3" and
     * "4". initViews resets it to 1000 before choosing a segment, so each instance starts from the
     * default.
     */
    private static long DELAY = 1000;
    public static final HelloActivityDarkCompanion Companion = new HelloActivityDarkCompanion();
    private ActivityHelloDarkBinding binding;
    public PreferenceManager mPreferenceManager;
    /**
     * Defaults to false, unlike the other activities in this package, which start with true.
     */
    private boolean useBlackStatusBarIcons;
    public XMessage xMessage;

    private final void initViews() {
        String segment = getMPreferenceManager().getSegment();
        DELAY = 1000;
        // getSegment must not return null, because a switch on a null String throws
        // NullPointerException. Unlisted segments keep the layout's own background and the default
        // DELAY.
        switch (segment) {
            case "1":
              {
                  this.binding.backgroundLayout.setBackgroundResource(R.drawable.bg_immoon);
                  this.binding.helloText.setTextColor(getColor(R.color.white));
                  break;
              }
            case "2":
              {
                  this.binding.backgroundLayout.setBackgroundResource(R.drawable.bg_daycheck);
                  break;
              }
            case "3":
              {
                  // Segments "3" and "4" differ only in the raw animation: both hide the logo and
                  // greeting block, use the dark background, and wait 3300.
                  DELAY = 3300;
                  this.binding.backgroundLayout.setBackgroundColor(getColor(R.color.dark));
                  ImageView imageView = this.binding.logo;
                  ExtensionsKt.makeGone(imageView);
                  LinearLayout linearLayout = this.binding.helloParent;
                  ExtensionsKt.makeGone(linearLayout);
                  this.binding.animationView.setAnimation(R.raw.open_account_which);
                  break;
              }
            case "4":
              {
                  DELAY = 3300;
                  this.binding.backgroundLayout.setBackgroundColor(getColor(R.color.dark));
                  ImageView imageView2 = this.binding.logo;
                  ExtensionsKt.makeGone(imageView2);
                  LinearLayout linearLayout2 = this.binding.helloParent;
                  ExtensionsKt.makeGone(linearLayout2);
                  this.binding.animationView.setAnimation(R.raw.investments);
                  break;
              }
            default:
                break;
        }
        // Set for every segment, although for "3" and "4" its parent is already hidden.
        this.binding.helloText.setText(getString(R.string.dear) + ", " + CoroutineScopeFactory.getDisplayName());
        // Reads DELAY only after the switch, so a value raised above takes effect for this run.
        new XTimer().run(DELAY, new CallbackRunner(this, 3));
    }

    public static void finishSafely(HelloActivityDark helloActivityDark) {
        // Any exception from finish is logged under the tag HelloActivityDark rather than
        // rethrown.
        try {
            helloActivityDark.finish();
        } catch (Exception e) {
            helloActivityDark.getXMessage().logE("HelloActivityDark", "e", e);
        }
    }

    public final PreferenceManager getMPreferenceManager() {
        return this.mPreferenceManager;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    public final XMessage getXMessage() {
        return this.xMessage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityHelloDarkBinding helloBinding = (ActivityHelloDarkBinding) g25.c(layoutInflater, R.layout.fragment_hello_dark, null, false, null);
        this.binding = helloBinding;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(this.binding.root);
        initViews();
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(true, 3));
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }
}
