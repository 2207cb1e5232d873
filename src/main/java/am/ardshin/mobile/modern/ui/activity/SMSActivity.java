/*
 * Shows a code-entry dialog as a full-height bottom sheet and reports the outcome to an
 * SmsListener. The flow runs onCreateView (builds the binding), then onViewCreated and initViews
 * (wires the views, starts the countdown, shows any initial error), and ends in applyModeUi. The
 * code can be typed or long-press pasted, and the mode chosen by setGoogleAuthMode switches
 * between an SMS layout with timer and resend and an authenticator layout without them. Every path
 * ends in dismiss, and onDismiss then reports onDismissed. So a listener sees, for example,
 * onCancelled followed by onDismissed.
 */
package am.ardshin.mobile.modern.ui.activity;

import unnamed.InsetsControllerBase;
import unnamed.SoftKeyboardController;
import androidx.databinding.DataBindingUtil;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.SmsEventListener;
import unnamed.SmsViewUtils;
import unnamed.ViewClickListener;
import unnamed.CommonUtils2;
import unnamed.SMSCompanion;
import unnamed.SmsListener;
import unnamed.InsetsControllerApi26;
import unnamed.AppDialog;
import unnamed.InsetsControllerApi30;
import unnamed.SMSBinding;
import unnamed.InsetsControllerApi35;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.SmsCountdownTimer;
import unnamed.LongPressListener;
import unnamed.DialogShowListener;

/**
 * Fragment class for displaying the SMS code input UI.
 */
public final class SMSActivity extends Hilt_SMSActivity {

    /**
     * Null until onCreateView runs, so every reader either throws through Intrinsics or, in
     * applyModeUi, returns early.
     */
    public SMSBinding binding;

    public static final SMSCompanion Companion = new SMSCompanion();
    /**
     * Countdown length in seconds; initViews multiplies it by 1000, so the default 60 gives a
     * 60000 ms timer.
     */
    private long mInitialTime;
    /**
     * Maximum digits for typing and for pasting; defaults to 7, and authenticator mode narrows the
     * view to 6 in applyModeUi.
     */
    private int mCodeLength;
    private String mErrorText;
    private String mMessage;
    private String mSmsType;
    private boolean mIsGAMode;
    private boolean mIsLogin;
    private SmsListener mListener;
    /**
     * Starts at 60 and is passed unchanged with the code in finishSMSInput; it is public, so other
     * classes can write it.
     */
    public long mTimeRemaining;

    public PreferenceManager mPreferenceManager;

    public SMSActivity() {
        // A mask of 3 sets both default bits, so this builds with a 60 second countdown and no
        // initial error text.
        this(0L, null, 3, null);
    }

    public SMSActivity(long initialTime, String errorText) {
        super(0);
        this.mInitialTime = initialTime;
        this.mErrorText = errorText;
        this.mTimeRemaining = 60L;
        this.mCodeLength = 7;
    }

    public /* synthetic */ SMSActivity(long initialTime, String errorText, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces initialTime with 60 and bit 2 replaces errorText with null, e.g. mask 2
        // keeps the given time but drops the error.
        this((mask & 1) != 0 ? 60L : initialTime, (mask & 2) != 0 ? null : errorText);
    }

    @Override
    public void onViewCreated(View v, Bundle bundle) {
        v.getClass();
        super.onViewCreated(v, bundle);
        initViews();
    }

    /**
     * Shows the message inline, then sets both the error and the default colour of the code view
     * to one colour, so the digits take that colour until the next change event resets them.
     */
    private final void showError(String str) {
        SMSBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.errorView.setErrorText(str);
        XErrorInline xErrorInline = binding.errorView;
        xErrorInline.getClass();
        ExtensionsKt.makeVisible(xErrorInline);
        binding.errorView.fadeOutAfterDelay(1);
        SmsViewUtils.setErrorColor(binding.codeView, requireContext().getColor(R.color.show_error_a0));
        SmsViewUtils.setDefaultColor(binding.codeView, requireContext().getColor(R.color.show_error_a0));
    }

    private final void initViews() {
        SMSBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Applied here and again in applyModeUi, so the mode-specific length set there is the one
        // that stays.
        SmsViewUtils.setMaxLength(binding.codeView, this.mCodeLength);
        binding.actionBar.setOnActionPressedListener(new SmsEventListener(this));
        // An empty stored access token selects a fixed resource colour for the code and resend
        // text; otherwise the themed "primary" colour from DTM is used.
        boolean b = Intrinsics.areEqual(getMPreferenceManager().getAccessToken(), "");
        if (!b) {
            SmsViewUtils.setDefaultColor(binding.codeView, DTM.INSTANCE.getColor(requireContext(), "primary"));
            binding.resendView.setTextColor(DTM.INSTANCE.getColor(requireContext(), "primary"));
        } else {
            SmsViewUtils.setDefaultColor(binding.codeView, requireContext().getColor(R.color.init_views_446));
            binding.resendView.setTextColor(requireContext().getColor(R.color.init_views_446));
        }
        TextView textView = binding.resendView;
        textView.getClass();
        ExtensionsKt.underline(textView);
        binding.resendView.setOnClickListener(new ViewClickListener(this, 0));
        binding.cancelView.setOnClickListener(new ViewClickListener(this, 1));
        // Authenticator codes have no countdown, so only the SMS mode starts the timer; the other
        // mode hides the timer and resend views instead.
        if (!this.mIsGAMode) {
            new SmsCountdownTimer(this, this.mInitialTime * 1000L, 1).start();
        } else {
            binding.timerView.setVisibility(View.GONE);
            binding.resendView.setVisibility(View.GONE);
        }
        String str = this.mErrorText;
        if (str != null) {
            // In authenticator mode any supplied error text is replaced by a fixed string
            // resource, so only its presence matters.
            if (this.mIsGAMode) {
                str = getString(R.string.init_views_str_6b0);
                str.getClass();
            }
            showError(str);
        }
        binding.codeView.setOnChangeListener(new SmsEventListener(this));
        binding.codeView.setOnLongClickListener(view -> handleCodeLongClick(this, view));
        // Runs last so the mode-specific text, visibility and length override what was set above.
        applyModeUi();
    }

    /**
     * Returns quietly when the binding is still null, so the setters can call it before the view
     * exists; initViews calls it again once the view is built.
     */
    private final void applyModeUi() {
        SMSBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (this.mIsGAMode) {
            binding.actionBar.setActionBarText(getString(R.string.action_bar_2a3));
            binding.messageText.setText(getString(R.string.message_text_2a2));
            SmsConfirmationView smsConfirmationView = binding.codeView;
            smsConfirmationView.getClass();
            SmsViewUtils.setMaxLength(smsConfirmationView, 6);
            binding.timerView.setVisibility(View.GONE);
            binding.resendView.setVisibility(View.GONE);
            binding.cancelView.setText(getString(R.string.cancel_view_5ce));
            View view = binding.cancelView;
            App.Companion.getClass();
            view.setVisibility(View.GONE);
            return;
        }
        binding.actionBar.setActionBarText(getString(R.string.action_bar_5af));
        // mMessage overrides the default SMS prompt only when non-null.
        String str = this.mMessage;
        if (str != null) {
            binding.messageText.setText(str);
        } else {
            binding.messageText.setText(getString(R.string.message_text_5ae));
        }
        SmsConfirmationView smsConfirmationView2 = binding.codeView;
        smsConfirmationView2.getClass();
        SmsViewUtils.setMaxLength(smsConfirmationView2, this.mCodeLength);
        binding.timerView.setVisibility(View.VISIBLE);
        binding.resendView.setVisibility(View.VISIBLE);
        binding.cancelView.setText(getString(R.string.cancel_view_5cc));
        View view2 = binding.cancelView;
        App.Companion.getClass();
        view2.setVisibility(View.GONE);
    }

    /**
     * Pastes only the first clip item and only its digits. For example "Code: 123-4567 8" becomes
     * "12345678", which is cut to "1234567" for the default length of 7. A blank or digit-free
     * clip changes nothing.
     */
    private final void handlePaste() {
        Object systemService = requireContext().getSystemService("clipboard");
        systemService.getClass();
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        if (clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence text = primaryClip.getItemAt(0).getText();
                String clipText = text != null ? text.toString() : null;
                if (clipText == null || StringsKt.isBlank(clipText)) {
                    return;
                }
                // Keep only the digits of the pasted text
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < clipText.length(); i++) {
                    char charAt = clipText.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                if (digits.length() > 0) {
                    SMSBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SmsConfirmationView smsConfirmationView = binding.codeView;
                    int maxLength = this.mIsGAMode ? 6 : this.mCodeLength;
                    if (digits.length() > maxLength) {
                        digits = digits.substring(0, maxLength);
                    }
                    smsConfirmationView.setEnteredCode(digits);
                    return;
                }
                return;
            }
            return;
        }
    }

    private static final boolean initViews$lambda$6(SMSActivity activity, View view) {
        activity.handlePaste();
        // Returning true consumes the long press, so no further long-click handling runs after the
        // paste.
        return true;
    }

    /**
     * Runs on every edit. The colour reset undoes the colours set by showError, and only a
     * completed code hides the keyboard and submits.
     */
    private static final void initViews$lambda$5(SMSActivity activity, String code, boolean completed) {
        code.getClass();
        SMSBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmsViewUtils.setErrorColor(binding.codeView, activity.requireContext().getColor(R.color.handle_paste_494));
        SmsViewUtils.setDefaultColor(binding.codeView, DTM.INSTANCE.getColor(activity.requireContext(), "primary"));
        if (completed) {
            SmsConfirmationView codeView = binding.codeView;
            codeView.getClass();
            activity.hideKeyboard(codeView);
            activity.finishSMSInput();
        }
    }

    private final void finishSMSInput() {
        SMSBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The code is read from the view at submit time rather than taken from the change
        // callback.
        String enteredCode = binding.codeView.getEnteredCode();
        SmsListener smsListener = this.mListener;
        if (smsListener != null) {
            smsListener.onCodeSubmitted(this.mTimeRemaining, enteredCode);
        }
        // Dismissing here triggers onDismiss, so the listener also receives onDismissed after
        // onCodeSubmitted.
        dismiss();
    }

    /**
     * Exceptions from the input method manager are swallowed, so a missing window token never
     * stops the submit that follows.
     */
    private final void hideKeyboard(View view) {
        Object systemService = requireActivity().getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        try {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    private static final void initViews$lambda$4(SMSActivity activity, View view) {
        boolean isGaMode = activity.mIsGAMode;
        SmsListener smsListener = activity.mListener;
        // Picks the confirmation callback by mode; the dialog is dismissed either way, even with
        // no listener set.
        if (isGaMode) {
            if (smsListener != null) {
                smsListener.onGaConfirmed();
            }
        } else if (smsListener != null) {
            smsListener.onLoginConfirmed();
        }
        activity.dismiss();
    }

    /**
     * Notifies the listener first, then dismisses; any exception from dismiss is ignored so this
     * timer-end path never throws.
     */
    public final void timeFinished() {
        SmsListener smsListener = this.mListener;
        if (smsListener != null) {
            smsListener.onTimeFinished();
        }
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The cancel path reports onCancelled before dismissing, so listeners see it ahead of
     * onDismissed.
     */
    private static final void initViews$lambda$3(SMSActivity activity, View view) {
        SmsListener smsListener = activity.mListener;
        if (smsListener != null) {
            smsListener.onCancelled();
        }
        activity.dismiss();
    }

    private static final void initViews$lambda$2(SMSActivity activity) {
        activity.dismiss();
    }

    /**
     * Makes the sheet container transparent and sets its peek height to the full screen height in
     * pixels. It then forces the expanded state (3), so the sheet opens at full height instead of
     * half-collapsed.
     */
    private static final void onCreateDialog$lambda$1(DialogInterface dialogInterface) {
        View view = (FrameLayout) ((AppDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            view.setBackgroundColor(0);
        }
        view.getClass();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        behavior.setState(3);
    }

    /**
     * Static bridges that let the listener objects created in initViews and onCreateDialog reach
     * the private handlers.
     */
    public static boolean handleCodeLongClick(SMSActivity activity, View view) {
        return initViews$lambda$6(activity, view);
    }

    public static void handleConfirmClick(SMSActivity activity, View view) {
        initViews$lambda$4(activity, view);
    }

    public static void handleCodeChange(SMSActivity activity, String code, boolean completed) {
        initViews$lambda$5(activity, code, completed);
    }

    public static void handleActionPressed(SMSActivity activity) {
        initViews$lambda$2(activity);
    }

    public static void handleDialogShow(DialogInterface dialogInterface) {
        onCreateDialog$lambda$1(dialogInterface);
    }

    public static void handleCancelClick(SMSActivity activity, View view) {
        initViews$lambda$3(activity, view);
    }

    /**
     * Throws if injection has not yet filled the field, so it must not be called before the
     * fragment is attached.
     */
    public final PreferenceManager getMPreferenceManager() {
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        return preferenceManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                CommonUtils2.setWindowColor(0, window);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast to AppDialog matches the cast made in onCreateDialog$lambda$1 when the dialog
        // is shown.
        Dialog dialog = (AppDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogShowListener(6));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the parent; storing the binding here is what lets
        // onViewCreated and initViews use it.
        SMSBinding inflated = (SMSBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sms, group, false, null);
        binding = inflated;
        return inflated.root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal path, so onDismissed is the one callback a listener can rely on
        // receiving.
        super.onDismiss(dialog);
        SmsListener smsListener = this.mListener;
        if (smsListener != null) {
            smsListener.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Turns off decor fitting so content draws behind the system bars. The controller
                // is chosen by SDK level, e.g. SDK 33 uses the Api30 one and SDK 28 the Api26 one.
                // Each sets light system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                View decorView = window.getDecorView();
                SoftKeyboardController helper = new SoftKeyboardController(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, helper)
                        : sdk >= 30 ? new InsetsControllerApi30(window, helper)
                        : sdk >= 26 ? new InsetsControllerApi26(window, helper)
                        : new InsetsControllerBase(window, helper)).setLightSystemBars(true);
            }
        }
        ViewParent parent = requireView().getParent();
        View view;
        if (parent instanceof ViewGroup) {
            view = (ViewGroup) parent;
        } else {
            view = null;
        }
        if (view == null) {
            return;
        }
        // A height of -1 (MATCH_PARENT) makes the sheet container fill its parent, matching the
        // full-screen peek height set on show.
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Stored only; it takes effect only if called before initViews runs, because nothing here
     * reapplies it.
     */
    public final void setCodeLength(int codeLength) {
        this.mCodeLength = codeLength;
    }

    /**
     * If the view already exists, the layout switches at once; otherwise initViews applies the
     * mode later.
     */
    public final void setGoogleAuthMode(boolean isGaMode) {
        this.mIsGAMode = isGaMode;
        if (binding != null) {
            applyModeUi();
        }
    }

    public final void setListener(SmsListener listener) {
        this.mListener = listener;
    }

    /**
     * Also refreshes the layout when the view exists.
     */
    public final void setLoginMode(boolean isLogin) {
        this.mIsLogin = isLogin;
        if (binding != null) {
            applyModeUi();
        }
    }

    public final void setSmsType(String smsType) {
        this.mSmsType = smsType;
    }
}
