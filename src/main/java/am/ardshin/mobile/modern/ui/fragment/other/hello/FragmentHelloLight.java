/*
 * Shows a greeting made of a string resource and the stored user name, then after a one-second
 * timer sends the host activity to its dashboard. The view binding is created in onCreateView and
 * read through getBinding, so initViews runs only from onViewCreated, once the view exists. The
 * generated parent injects xMessage before the view is built. If opening the dashboard fails, the
 * error is logged and the app is restarted instead.
 */
package am.ardshin.mobile.modern.ui.fragment.other.hello;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.AppState;
import unnamed.CallbackAction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentHelloLightBinding;
import unnamed.FragmentHelloLightCompanion;
import unnamed.NavBarHost;

public final class FragmentHelloLight extends Hilt_FragmentHelloLight {

    public static final FragmentHelloLightCompanion Companion = new FragmentHelloLightCompanion();
    private FragmentHelloLightBinding _binding;
    public XMessage xMessage;

    public FragmentHelloLight() {
        super(0);
    }

    /**
     * Public static entry that forwards to the private timer lambda, which opens the dashboard.
     */
    public static void onGreetingDelayElapsed(FragmentHelloLight fragmentHelloLight) {
        initViews$lambda$0(fragmentHelloLight);
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned the binding.
     */
    private final FragmentHelloLightBinding getBinding() {
        FragmentHelloLightBinding fragmentHelloLightBinding = this._binding;
        Objects.requireNonNull(fragmentHelloLightBinding);
        return fragmentHelloLightBinding;
    }

    /**
     * Throws the uninitialized-property exception when injection has not run yet, for example
     * before onAttach; the trailing throw null is never reached.
     */
    public final XMessage getXMessage() {
        XMessage xMessage = this.xMessage;
        if (xMessage != null) {
            return xMessage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("xMessage");
        throw null;
    }

    private final void initViews() {
        // The text is the resource string, a comma and a space, then the user name, for example
        // "<greeting>, <name>".
        getBinding().greetingText.setText(getString(R.string.greeting_text_6a8) + ", " + AppState.getUserName());
        new XTimer().run(1000L, new CallbackAction(this, 13));
    }

    private static final void initViews$lambda$0(FragmentHelloLight fragmentHelloLight) {
        fragmentHelloLight.goToDashboard();
    }

    /**
     * The cast requires the host to be MainActivity; a ClassCastException or any failure inside
     * MainActivity.goToDashboard ends in the catch block. A screen left before the timer fired
     * (detached) goes nowhere, rather than reaching that catch block and restarting the app.
     */
    private final void goToDashboard() {
        if (!isAdded()) {
            return;
        }
        try {
            MainActivity mainActivity = (MainActivity) requireActivity();
            mainActivity.goToDashboard();
        } catch (Exception e) {
            getXMessage().logE("FragmentHelloLight", "e", e);
            Context requireContext = requireContext();
            // Falls back to restarting the app when the dashboard cannot be opened
            App.restartApp(requireContext);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so getBinding can reach it later from initViews.
        this._binding = (FragmentHelloLightBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hello_light, container, false, null);
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavBarHost) requireActivity()).showNavBar(false);
        // Runs after the navigation bar is hidden, so the greeting appears without it; the cast on
        // the line above assumes the activity implements NavBarHost.
        initViews();
    }
}
