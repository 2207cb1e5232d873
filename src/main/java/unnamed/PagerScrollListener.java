// A page listener of the welcome pager that needs no action of its own (the pager scrolls by itself).
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class PagerScrollListener extends ViewPager.SimpleOnPageChangeListener {
}
