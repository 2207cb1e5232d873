// Stand-in for a decompiler-named library class: androidx PagerAdapter, whose page calls reach the adapter in the ViewPager-typed form it overrides.
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase extends PagerAdapter {
    public abstract void destroyItem(ViewPager container, Object object);

    public abstract Object instantiateItem(ViewPager container, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }
}
