/*
 * Hosts the brokerage-account questionnaire. It inflates a layout holding a fragment container and
 * a loading overlay, and styles the system bars. It reads the account-opening request from the
 * launching intent and shows FragmentBrokerageQuizMain first. Later screens go through
 * loadFragment, replaceFragment or replaceLastFragment, and the shared Quizz and request are
 * exposed through getters. setQuiz derives the professional flag and attaches the quiz to the
 * request. The activity ends with result 102 or 103 through exitWithNonProf or exitWithProf.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import unnamed.InsetsControllerCompat;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.SoftKeyboardController;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.Quizz;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizMain;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import unnamed.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;

import unnamed.ActivityBrokerageAccountQuizBinding;
import unnamed.AlertDialogBuilder;
import unnamed.BackPressedCallback;
import unnamed.BrokerageCompanion;
import unnamed.CustomDialog;
import unnamed.DataBinderHolder;
import unnamed.g25;
import unnamed.DialogClickListener;
import unnamed.Dismissible;
import unnamed.FragmentNavigator;
import unnamed.InsetsPaddingListener;
import unnamed.IntentExtras;
import unnamed.LoadingDialogHost;
import androidx.core.view.ViewCompat;

public final class BrokerageAccountQuizActivity extends Hilt_BrokerageAccountQuizActivity implements FragmentNavigator, LoadingDialogHost {
    public static final BrokerageCompanion Companion = new BrokerageCompanion();
    public ActivityBrokerageAccountQuizBinding binding;
    /**
     * Assigned once in onCreate from the intent extra. It stays null when the caller supplied
     * none, and then setQuiz only updates mQuiz.
     */
    private OpenCloseAccountRequest mOpenAccountModel;

    /**
     * Null until showSkipDialog runs. Each call to showSkipDialog overwrites it, so
     * dismissSkipDialog only reaches the most recently built dialog.
     */
    private CustomDialog mSkipDialog;
    /**
     * One final Quizz per activity instance, so every caller of getMQuiz sees the same object;
     * setQuiz writes the professional flag into it.
     */
    private final Quizz mQuiz = new Quizz(null, null, null, null, 15, null);
    private boolean useBlackStatusBarIcons = true;

    /**
     * Returns the fragment added under that tag, or null when none carries it, so callers must
     * check the result.
     */
    public final Fragment getLastFragmentId(String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentByTag(fragmentTag);
    }

    // Pads the view by the window insets while keeping its own top padding
    public static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(519);
        view.setPadding(insets.left, view.getPaddingTop(), insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    /**
     * Static entry point that takes the activity explicitly. It does nothing if showSkipDialog has
     * never been called.
     */
    public static void dismissSkipDialog(BrokerageAccountQuizActivity brokerageAccountQuizActivity) {
        Dismissible dismissible = brokerageAccountQuizActivity.mSkipDialog;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    public static void exitWithNonProfFromSkip(BrokerageAccountQuizActivity brokerageAccountQuizActivity) {
        brokerageAccountQuizActivity.exitWithNonProf();
    }

    /**
     * Result code 102 is set before finish so the launching activity receives it; exitWithProf
     * follows the same path with 103.
     */
    public final void exitWithNonProf() {
        setResult(102);
        finish();
    }

    public final void exitWithProf() {
        setResult(103);
        finish();
    }

    public final OpenCloseAccountRequest getMOpenAccountModel() {
        return this.mOpenAccountModel;
    }

    public final Quizz getMQuiz() {
        return this.mQuiz;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    /**
     * Used for the first screen. Unlike replaceFragment, it sets no animations and adds no
     * back-stack entry, so there is nothing beneath it to pop.
     */
    public void loadFragment(Fragment fragment, String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.p = true;
        transaction.e(R.id.fragment_container, fragment, fragmentTag);
        transaction.i();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Kept in a field because show later toggles this binding's loadingContainer and container
        // views.
        ActivityBrokerageAccountQuizBinding quizBinding = (ActivityBrokerageAccountQuizBinding) g25.c(layoutInflater, R.layout.activity_brokerage_account_quiz, null, false, null);
        this.binding = quizBinding;

        setContentView(quizBinding.root);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View view = getWindow().getDecorView();
        Window window = getWindow();
        SoftKeyboardController decorViewWrapper = new SoftKeyboardController(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Chooses the insets controller for the running API level (35 and up, 30, 26, or older).
        // Only its light-status-bar setting is used below.
        InsetsControllerCompat statusBarController = sdkInt >= 35 ? new InsetsControllerApi35(window, decorViewWrapper)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, decorViewWrapper)
                : sdkInt >= 26 ? new InsetsControllerApi26(window, decorViewWrapper)
                : new InsetsControllerBase(window, decorViewWrapper);
        View rootView = this.binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingListener(10));
        getWindow().setNavigationBarColor(getColor(android.R.color.white));
        statusBarController.setAppearanceLightStatusBars(true);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        getWindow().addFlags(Integer.MIN_VALUE);
        // On API 33 and above the request is read through the compat helper; older versions read
        // the OPEN_ACCOUNT_MODEL key directly, which gives null when the extra is absent.
        this.mOpenAccountModel = Build.VERSION.SDK_INT >= 33 ? (OpenCloseAccountRequest) IntentExtras.getParcelableExtraCompat(getIntent()) : (OpenCloseAccountRequest) getIntent().getParcelableExtra("OPEN_ACCOUNT_MODEL");
        // The model is assigned before the first fragment is loaded, so getMOpenAccountModel is
        // already set when that fragment starts.
        loadFragment(new FragmentBrokerageQuizMain(), "FragmentBrokerageQuizMain");
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
    }

    @Override
    public void replaceFragment(Fragment fragment, String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.p = true;
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_stay, R.anim.push_up_in, R.anim.push_up_stay);
        transaction.e(R.id.fragment_container, fragment, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.i();
    }

    @Override
    public void replaceLastFragment(Fragment fragment, String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        Collection fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            getSupportFragmentManager().popBackStack();
        }
        transaction.p = true;
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_stay, R.anim.push_up_in, R.anim.push_up_stay);
        transaction.e(R.id.fragment_container, fragment, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.i();
    }

    public final void setQuiz() {
        // Both isEnough checks must pass to give "1". For example, enough skill with too little
        // experience gives "0". The flag is written even when there is no request model.
        this.mQuiz.setProffesional(this.mQuiz.getQuizzSkill().isEnough() && this.mQuiz.getQuizzExperience().isEnough() ? "1" : "0");
        OpenCloseAccountRequest openCloseAccountRequest = this.mOpenAccountModel;
        if (openCloseAccountRequest != null) {
            // Attaching mQuiz passes the live object, so any later change to mQuiz is visible
            // through the request.
            openCloseAccountRequest.setQuizz(this.mQuiz);
        }
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }

    @Override
    public void show(boolean showLoading, String progressText) {
        // After each call exactly one of loadingContainer and container is visible. progressText
        // is applied only when showing, so hiding leaves the old text in the progress view.
        if (showLoading) {
            RelativeLayout loadingContainer = this.binding.loadingContainer;
            ExtensionsKt.makeVisible(loadingContainer);
            this.binding.progressView.setProgressText(progressText);
            RelativeLayout container = this.binding.container;
            ExtensionsKt.makeGone(container);
            return;
        }
        RelativeLayout loadingContainer = this.binding.loadingContainer;
        ExtensionsKt.makeGone(loadingContainer);
        RelativeLayout container = this.binding.container;
        ExtensionsKt.makeVisible(container);
    }

    public final void showSkipDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.quiz_skip_title);
        builder.setMessage(R.string.quiz_skip_message);
        builder.setNegativeButton(R.string.cancel);
        // Listener index 0 is bound to the cancel button and index 1 to the okay button.
        builder.negativeListener = new DialogClickListener(this, 0);
        builder.setPositiveButton(R.string.okay);
        builder.positiveListener = new DialogClickListener(this, 1);
        // Stored so dismissSkipDialog can close it later.
        this.mSkipDialog = builder.create();
    }
}
