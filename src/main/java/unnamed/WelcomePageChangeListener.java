// Moves the welcome screen's page indicator with its pager.
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentWelcome;

import androidx.viewpager.widget.ViewPager;

public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The binding is looked up anew on every callback and not kept, so each event reaches the
     * indicator of the binding the fragment holds at that moment.
     */
    public final FragmentWelcome fragment;

    public WelcomePageChangeListener(FragmentWelcome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each pager callback is passed on unchanged, so the indicator follows the pager's scroll
        // offset as well as the page it settles on.
        fragment.getBinding().indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.getBinding().indicatorView.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        fragment.getBinding().indicatorView.onPageScrollStateChanged(state);
    }
}
