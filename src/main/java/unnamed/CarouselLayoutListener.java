/*
 * Waits for the banner carousel's first layout, then sizes the banners from the dashboard list's
 * width and shows the section's banners.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;

import android.view.View;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ProductListAdapter adapter;
    public final DashboardSection section;

    public CarouselLayoutListener(int kind, ProductListAdapter adapter, DashboardSection section) {
        this.kind = kind;
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        BannerAdapter bannerAdapter = adapter.bannerAdapter;
        if (bannerAdapter != null) {
            bannerAdapter.itemWidth = adapter.listWidth;
            bannerAdapter.items = section.banners;
            bannerAdapter.notifyDataSetChanged();
        }
    }
}
