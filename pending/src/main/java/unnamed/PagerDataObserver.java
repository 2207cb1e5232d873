/*
 * One DataSetObserver serves three kinds of target, chosen by kind: 0 a DropDownHelper, 1 a
 * PageIndicatorView, and in onChanged anything else a ViewPager.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.pageindicator.PageIndicatorView;

import android.database.DataSetObserver;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public PagerDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                DropDownHelper dropDownHelper = (DropDownHelper) this.target;
                // A data change shows the popup again only while it is already showing; a hidden
                // popup stays hidden.
                if (dropDownHelper.popup.isShowing()) {
                    dropDownHelper.show();
                    return;
                }
                return;
            case 1:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                Handler handler = PageIndicatorView.handler;
                pageIndicatorView.updateIndicator();
                return;
            default:
                ((ViewPager) this.target).f();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        // onInvalidated maps kinds more narrowly than onChanged: only kind 2 reaches the
        // ViewPager, while kind 1 and any other value fall to the base DataSetObserver behaviour,
        // so a ViewPager observer built with kind 3 reacts to changes but not to invalidation.
        switch (this.kind) {
            case 0:
                ((DropDownHelper) this.target).dismiss();
                return;
            case 2:
                ((ViewPager) this.target).f();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
