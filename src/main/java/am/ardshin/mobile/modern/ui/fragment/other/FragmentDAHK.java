/*
 * Shows a bottom-sheet dialog with two amounts read from the fragment arguments under the keys
 * "DAHK" and "DAHK_OTHER", plus their sum, each formatted and followed by " AMD". onCreateView
 * inflates the binding, and onViewCreated then runs initViews, which parses both arguments and
 * fills the three text views, so the binding must exist before initViews runs. When the dialog is
 * shown, its show callback clears the sheet background and expands it to the screen height.
 * onStart makes the sheet's parent fill the height with a 52 dp top margin, and pressing the
 * toolbar action dismisses the dialog.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.AppDialog;
import unnamed.BackPressedListener;
import unnamed.CommonUtils2;
import unnamed.DahkBinding;
import unnamed.DahkDialogFactory;
import unnamed.Dependency;
import unnamed.DialogShowListener;
import unnamed.ErrorReporter;
import kotlin.text.StringsKt;
import unnamed.MiscUtils;

public final class FragmentDAHK extends Hilt_FragmentDAHK {
    public static final DahkDialogFactory Companion = new DahkDialogFactory();
    /**
     * Set in onCreateView and read in initViews; nothing here clears it.
     */
    private DahkBinding binding;

    public FragmentDAHK() {
        super(0);
    }

    private final String getMDahk() {
        Bundle arguments = requireArguments();
        // A missing key yields the default "0", which initViews parses to a zero amount.
        String string = arguments.getString("DAHK", "0");
        if (string != null) {
            return string;
        }
        ErrorReporter.report("Argument DAHK required");
        return null;
    }

    private final String getMDahkOther() {
        Bundle arguments = requireArguments();
        String string = arguments.getString("DAHK_OTHER", "0");
        if (string != null) {
            return string;
        }
        ErrorReporter.report("Argument DAHK_OTHER required");
        return null;
    }

    // Invoked by the header's action listener.
    public static void dismissOnAction(FragmentDAHK fragmentDAHK) {
        initViews$lambda$1(fragmentDAHK);
    }

    // Invoked by the dialog's show listener.
    public static void expandOnShow(DialogInterface dialog) {
        onCreateDialog$lambda$0(dialog);
    }

    private final void initViews() {
        DahkBinding dahkBinding = this.binding;
        dahkBinding.toolbar.setOnActionPressedListener(new BackPressedListener(this, 11));
        // Arguments that do not parse as an int count as 0, so a missing or non-numeric value
        // still renders. Example: DAHK "1500" and DAHK_OTHER "abc" give 1500 and 0.
        Integer parsedDahk = StringsKt.toIntOrNull(getMDahk());
        int intValue = parsedDahk != null ? parsedDahk.intValue() : 0;
        Integer parsedOther = StringsKt.toIntOrNull(getMDahkOther());
        int intValue2 = parsedOther != null ? parsedOther.intValue() : 0;
        TextView tvDAHK = this.binding.tvDAHK;
        // The int becomes a decimal string before formatting: for 1500 the formatter receives
        // "1500.0", and " AMD" is passed along with its result for tvDAHK.
        MiscUtils.setConcatenatedText(CommaSeparatedText.INSTANCE.getDecimalFormattedString(intValue + ".0"), " AMD", tvDAHK);
        TextView tvOther = this.binding.tvOther;
        MiscUtils.setConcatenatedText(CommaSeparatedText.INSTANCE.getDecimalFormattedString(intValue2 + ".0"), " AMD", tvOther);
        TextView tvSum = this.binding.tvSum;
        // The sum comes from the parsed ints, not from the arguments again; with 1500 and 250 the
        // formatter receives "1750.0".
        MiscUtils.setConcatenatedText(CommaSeparatedText.INSTANCE.getDecimalFormattedString((intValue + intValue2) + ".0"), " AMD", tvSum);
    }

    private static final void initViews$lambda$1(FragmentDAHK fragmentDAHK) {
        fragmentDAHK.dismiss();
    }

    // Makes the bottom sheet transparent and opens it at full screen height.
    private static final void onCreateDialog$lambda$0(DialogInterface dialog) {
        FrameLayout frameLayout = (FrameLayout) ((AppDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundColor(0);
        }
        // Peek height is set to the full display height, so even the collapsed state covers the
        // screen, and the state is then forced to expanded.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        behavior.setState(3);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getDialog may return null here, and the window background is cleared only when both the
        // dialog and its window already exist.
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
        AppDialog appDialog = (AppDialog) super.onCreateDialog(bundle);
        // Expansion is deferred to the show callback so that it runs against the dialog's
        // bottom-sheet container once the dialog is shown.
        appDialog.setOnShowListener(new DialogShowListener(2));
        return appDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        DahkBinding n = (DahkBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_dahk, viewGroup, false, null);
        this.binding = n;
        return n.root;
    }

    @Override
    public void onStart() {
        View view;
        super.onStart();
        ViewParent parent = requireView().getParent();
        if (parent instanceof ViewGroup) {
            view = (ViewGroup) parent;
        } else {
            view = null;
        }
        // The fragment view's parent is stretched to full height (-1 is MATCH_PARENT) and given a
        // 52 dp top margin; the cast assumes its layout params are MarginLayoutParams.
        if (view != null) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) layoutParams2).setMargins(0, Dependency.dpToPx(52), 0, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
    }
}
