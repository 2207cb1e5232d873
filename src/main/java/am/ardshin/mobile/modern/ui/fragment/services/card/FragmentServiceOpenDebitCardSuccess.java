/*
 * Shows the confirmation screen that follows opening a debit card. onCreateView inflates the
 * binding and logs the navigation, and onViewCreated sets the service codes and calls initViews.
 * initViews loads the card image, sizes it, and wires the button that returns to the dashboard.
 * onResume hides the host's navigation bar. setCardData must run before the view is created,
 * because initViews reads the image only once.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.activity.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.util.Objects;

import unnamed.DataBinderHolder;
import unnamed.BackPressListener2;
import unnamed.BindingUtils;
import unnamed.FragmentServiceCompanion;
import unnamed.LayoutChangeListener;
import unnamed.NavBarHost;
import unnamed.OpenDebitCardSuccessBinding;
import kotlin.math.MathKt;
import unnamed.ServiceClickDispatcher;

public final class FragmentServiceOpenDebitCardSuccess extends Hilt_FragmentServiceOpenDebitCardSuccess implements BackPressListener2 {
    public static final FragmentServiceCompanion Companion = new FragmentServiceCompanion();
    /**
     * Assigned in onCreateView and never cleared here, so every getBinding call before that point
     * fails.
     */
    private OpenDebitCardSuccessBinding _binding;
    /**
     * Nullable drawable resource id supplied by setCardData; it is read only in initViews, so
     * setting it after the view exists does not reload the image.
     */
    private Integer mCardImage;

    /**
     * Throws NullPointerException when called before onCreateView has assigned the binding, which
     * turns a lifecycle-order mistake into an immediate crash instead of a later null view.
     */
    public final OpenDebitCardSuccessBinding getBinding() {
        OpenDebitCardSuccessBinding openDebitCardSuccessBinding = this._binding;
        Objects.requireNonNull(openDebitCardSuccessBinding);
        return openDebitCardSuccessBinding;
    }

    public final void setCardData(Integer imageResId) {
        this.mCardImage = imageResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads binding statics so they are initialized before inflating
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself; passing true would attach it twice.
        this._binding = (OpenDebitCardSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_open_debit_card_success, container, false, null);
        getXMessage().logNavigation("FragmentServiceOpenDebitCardSuccess");
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both codes are stored on every view creation, before initViews runs, so anything wired
        // there sees them already set.
        setMServiceType("34");
        setMSubServiceType("2");
        initViews();
    }

    private final void initViews() {
        // Glide is given the Integer resource id as it is; it is bound to the fragment's context,
        // so the load follows that context's lifecycle.
        Glide.with(requireContext()).load(this.mCardImage).into(getBinding().ivCardImage);
        View view = getBinding().llCardImage;
        // Card image height follows the card's aspect ratio once the width is known
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            // Integer width divided by a double, then rounded; a 314 px wide image gets a height
            // of 314 / 1.57 = 200 px.
            getBinding().ivCardImage.getLayoutParams().height = MathKt.roundToInt(getBinding().ivCardImage.getWidth() / 1.57d);
        } else {
            // A view that has not been laid out reports width 0, which would give a height of 0,
            // so the work is handed to a listener on the container instead.
            view.addOnLayoutChangeListener(new LayoutChangeListener(this, 6));
        }
        getBinding().btnGoToDashboard.setOnClickListener(new ServiceClickDispatcher(this, 17));
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails with
     * ClassCastException if the host activity is not MainActivity.
     */
    private static final void initViews$lambda$1(FragmentServiceOpenDebitCardSuccess fragment, View view) {
        FragmentActivity activity = fragment.requireActivity();
        ((MainActivity) activity).goToDashboard();
    }

    /**
     * Static entry point that only forwards to the dashboard navigation; the clicked view is
     * passed along but not used.
     */
    public static void onDashboardClick(FragmentServiceOpenDebitCardSuccess fragment, View view) {
        initViews$lambda$1(fragment, view);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false: the order is sent, so back stays on this screen.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        // Hosts that do not implement NavBarHost are skipped without error, so the fragment can
        // still run in other activities.
        NavBarHost navBarHost = activity instanceof NavBarHost ? (NavBarHost) activity : null;
        if (navBarHost != null) {
            navBarHost.showNavBar(false);
        }
    }
}
