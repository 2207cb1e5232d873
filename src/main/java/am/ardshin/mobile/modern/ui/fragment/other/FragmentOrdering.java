/*
 * Shows a full-screen page with a single image loaded through Glide and hides the host's
 * navigation bar while it is displayed. onCreateView inflates the binding and pads the toolbar for
 * the status bar. onViewCreated then loads the image and wires the toolbar back action and the
 * image click, so the binding must already exist by then.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import com.bumptech.glide.RequestBuilder;
import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import unnamed.BackPressedListener;
import unnamed.ClickHandler2;
import unnamed.NavBarHost;
import unnamed.OrderingBinding;

public final class FragmentOrdering extends FragmentBase {
    /**
     * Non-null from onCreateView until onDestroy sets it back to null.
     */
    public OrderingBinding binding;
    public final boolean useBlackStatusBarIcons;

    public FragmentOrdering() {
        super(R.layout.fragment_ordering, false, 2, null);
        useBlackStatusBarIcons = true;
    }

    @Override
    public final boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        OrderingBinding n = (OrderingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ordering, viewGroup, false, null);
        this.binding = n;
        setStatusBarPaddingView(n.toolbar);
        return this.binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The navigation bar is hidden only if the host activity implements NavBarHost; other
        // hosts are left alone.
        if (requireActivity() instanceof NavBarHost) {
            ((NavBarHost) requireActivity()).showNavBar(false);
        }
        RequestBuilder request = Glide.with(this).load(R.drawable.request_79d);
        request.into(this.binding.ivOrdering);
        this.binding.toolbar.setOnBackPressedListener(new BackPressedListener(this, 22));
        this.binding.ivOrdering.setOnClickListener(new ClickHandler2(this, 19));
    }
}
