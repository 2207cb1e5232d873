/*
 * The binding of layout activity_main under the name MainActivity uses: the views of ServiceToolbarLayout.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import unnamed.ServiceToolbarLayout;
import unnamed.g25;

/**
 * The class is abstract, so it is never built directly; a subclass supplies all the views. Its
 * layout is activity_main, although the class name refers to ServiceToolbarLayout.
 */
public abstract class ServiceToolbarLayoutBinding extends ServiceToolbarLayout {
    /**
     * All twenty-one arguments are forwarded in the same order to the ServiceToolbarLayout
     * constructor, which takes them by position. Several share a type, such as the ImageView icons
     * and the TextView labels, so swapping two of the same type still compiles but binds the wrong
     * view.
     */
    protected ServiceToolbarLayoutBinding(View root, XActionBar actionBar, RelativeLayout titleContainer, LinearLayout leftContainer, RelativeLayout rightContainer, LinearLayout menuContainer, ImageView menuIcon, TextView menuLabel, LinearLayout searchContainer, ImageView searchIcon, TextView searchLabel, LinearLayout homeContainer, ImageView homeIcon, TextView homeLabel, LinearLayout helpContainer, ImageView helpIcon, TextView helpLabel, RelativeLayout overlayContainer, ImageView overlayIcon, XProgressBar progressBar, RelativeLayout footerContainer) {
        super(root, actionBar, titleContainer, leftContainer, rightContainer, menuContainer, menuIcon, menuLabel, searchContainer, searchIcon, searchLabel, homeContainer, homeIcon, homeLabel, helpContainer, helpIcon, helpLabel, overlayContainer, overlayIcon, progressBar, footerContainer);
    }

    /**
     * The layout is R.layout.activity_main, passed with no parent and false. The result is
     * returned under this abstract type.
     */
    public static ServiceToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return g25.c(inflater, R.layout.activity_main, null, false, null);
    }
}
