/*
 * Shows a bottom-sheet dialog that reports success, with a title, a description, a button label
 * and the current date and time. A caller passes the texts through setData and a dismiss callback
 * through setOnDismissListener before the fragment is shown. onCreateView inflates the binding,
 * onViewCreated hides the host's navigation bar and then fills the views through initViews, and
 * the dialog's show listener restyles the sheet once it appears. The button closes the dialog, and
 * the stored callback runs from onDetach.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XDate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import unnamed.AppDialog;
import unnamed.BackPressedCallback;
import unnamed.ClickListener;
import unnamed.CommonUtils2;
import unnamed.DataBinderHolder;
import unnamed.DialogShowListener;
import unnamed.FragmentZoneSuccessBinding;
import unnamed.NavBarHost;
import unnamed.StatusBarHelper;
import unnamed.StringsKt;
import unnamed.ZoneSuccessCompanion;
import unnamed.ZoneSuccessDismissListener;

public final class FragmentZoneSuccess extends Hilt_FragmentZoneSuccess {

    public FragmentZoneSuccess() {
        super(0);
    }

    /**
     * Shared static companion, built once when the class loads.
     */
    public static final ZoneSuccessCompanion Companion;

    static {
        Companion = new ZoneSuccessCompanion();
    }

    /**
     * Read only by initViews, so they stay empty unless setData runs before the view is created;
     * later calls do not update views that are already filled.
     */
    private String mTitle = "";
    private String mDescription = "";
    private String mButtonText = "";
    private ZoneSuccessDismissListener mListenerDismiss;
    /**
     * Set only in onCreateView, so getBinding returns null before that and any view access made
     * earlier throws.
     */
    private FragmentZoneSuccessBinding _binding;

    private final FragmentZoneSuccessBinding getBinding() {
        return _binding;
    }

    /**
     * Fills the views from the stored texts and registers the back-press callback against the view
     * lifecycle owner rather than the fragment's own. Runs from onViewCreated, after the binding
     * exists.
     */
    private final void initViews() {
        FragmentActivity host = getActivity();
        if (host != null) {
            OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                dispatcher.addCallback(viewLifecycleOwner, new BackPressedCallback(this, 3));
            }
        }
        getBinding().button.setOnClickListener(new ClickListener(this, 8));
        getBinding().titleView.setText(mTitle);
        getBinding().descriptionView.setText(mDescription);
        getBinding().button.setText(mButtonText);
        // The month array is indexed by month number minus one, so it must list names in calendar
        // order; a month part of "3" picks index 2, the third entry.
        String[] months = getResources().getStringArray(R.array.months_name);
        XDate zone = XDate.INSTANCE;
        String date = zone.getToday();
        String time = zone.getTime();
        // Today is split into day / month / year; the month number picks its name
        List<String> parts = StringsKt.split(date, new String[]{"/"});
        String day = StringsKt.padStart(parts.get(0), "0");
        // A month outside the array's range throws ArrayIndexOutOfBoundsException, a non-numeric
        // part throws NumberFormatException, and a date with fewer than three slash-separated
        // parts fails on get.
        String monthName = months[Integer.parseInt(parts.get(1)) - 1];
        String year = parts.get(2);
        // Day, month name and year are joined with single spaces, and that text is combined with
        // the time using ", " as the separator.
        String resultDate = CommonUtils2.appendTwo(", ", time,
                new StringBuilder(day).append(" ").append(monthName).append(" ").append(year));
        getBinding().dateView.setText(resultDate);
    }

    private static final void dismissOnClick(final FragmentZoneSuccess this$0, View it) {
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs when the dialog is shown, through the show listener set in onCreateDialog; the cast
     * holds because that method only returns an AppDialog.
     */
    private static final void applyBottomSheetStyle(final DialogInterface it) {
        AppDialog dialog = (AppDialog) it;
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Clears the sheet container's background so only the inflated content's own
            // background is visible.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Height is the whole display's in raw pixels, taken from system resources rather than the
        // window, and is handed to the behaviour along with the fixed settings below.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        sheetBehavior.setPeekHeight(screenHeight);
        sheetBehavior.setState(3);
        sheetBehavior.setFitToContents(false);
        sheetBehavior.setExpandedOffset(0);
    }

    // Entry points used by the click and show listener classes
    public static void handleDismissClick(FragmentZoneSuccess fragment, View view) {
        dismissOnClick(fragment, view);
    }

    public static void handleDialogShow(DialogInterface dialogInterface) {
        applyBottomSheetStyle(dialogInterface);
    }

    /**
     * Only stores the texts; they appear only if this runs before the view is created.
     */
    public final void setData(@NonNull final String title,
                              @NonNull final String description,
                              @NonNull final String buttonText) {
        mTitle = title;
        mDescription = description;
        mButtonText = buttonText;
    }

    /**
     * The callback runs from onDetach, so it fires whenever the fragment detaches, not only after
     * a button press or back press.
     */
    public final void setOnDismissListener(@NonNull final ZoneSuccessDismissListener callback) {
        mListenerDismiss = callback;
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The cast requires the base dialog to be an AppDialog; the show listener restyles the
        // sheet once it is on screen.
        Dialog dialog = (AppDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(4));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        int marker = FragmentZoneSuccessBinding.bindingMarker;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        // The root is not attached to the container here; the caller attaches the returned view.
        _binding = (FragmentZoneSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_zone_success, container, false, null);
        return getBinding().root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reads the field once into a local so the null check and the call see the same listener.
        final ZoneSuccessDismissListener refiner = mListenerDismiss;
        if (refiner != null) {
            refiner.onDismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog == null) return;
        // The window can be null, so the status-bar change is skipped then; otherwise it is set
        // with false each time the dialog starts.
        final Window window = dialog.getWindow();
        if (window != null) {
            StatusBarHelper.setLightStatusBar(window, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar only when the host implements NavBarHost; requireActivity
        // throws if the fragment is not attached.
        if (requireActivity() instanceof NavBarHost) {
            FragmentActivity activity = requireActivity();
            ((NavBarHost) activity).showNavBar(false);
        }

        initViews();
    }
}
