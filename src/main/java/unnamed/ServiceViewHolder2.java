/*
 * Abstract data-binding base that keeps direct references to the views of a service screen layout:
 * the action bar, container, title, icon, select field and submit button.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServiceViewHolder2 extends g25 {
    public static final int TYPE_DEFAULT = 0;
    public final XActionBar actionBar;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final XSelectTextIcon selectIcon;
    public final XSubmitButton submitButton;

    public ServiceViewHolder2(View view, XActionBar actionBar, LinearLayout container, TextView titleView, ImageView iconView, XSelectTextIcon selectIcon, XSubmitButton submitButton) {
        // The root view goes to g25 with 0 and null as the other arguments. Each child
        // view is stored once and never replaced.
        super(0, view, null);
        this.actionBar = actionBar;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.selectIcon = selectIcon;
        this.submitButton = submitButton;
    }
}
