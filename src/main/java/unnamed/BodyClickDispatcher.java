/*
 * Click listener of XSelectTextIcon's five areas (container, value, start, end, trailing icon,
 * numbered 0 to 4): each reports a body click to the stored DataListener.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;

import android.view.View;

public final class BodyClickDispatcher implements View.OnClickListener {
    public final XSelectTextIcon view;
    public final int area;

    public BodyClickDispatcher(XSelectTextIcon view, int area) {
        this.view = view;
        this.area = area;
    }

    @Override
    public final void onClick(View v) {
        if (view.onBodyClickListener != null) {
            view.onBodyClickListener.onProductsClick();
        }
    }
}
