/*
 * Holds the views of a service screen's toolbar for direct access and passes the root view to g25
 * with 0 and null. The views form groups: an action bar and a title area, left and right
 * containers, four container-icon-label sets for menu, search, home and help, an overlay container
 * with its icon, a progress bar and a footer.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ServiceToolbarLayout extends g25 {
    /**
     * Always 0, set in the static block.
     */
    public static final int DEFAULT_ID;
    public final TextView helpLabel;
    public final LinearLayout helpContainer;
    public final RelativeLayout overlayContainer;
    public final XActionBar actionBar;
    public final TextView homeLabel;
    public final TextView menuLabel;
    public final RelativeLayout footerContainer;
    public final TextView searchLabel;
    public final LinearLayout leftContainer;
    public final LinearLayout menuContainer;
    public final RelativeLayout rightContainer;
    public final LinearLayout homeContainer;
    public final ImageView menuIcon;
    public final RelativeLayout titleContainer;
    public final ImageView overlayIcon;
    public final ImageView helpIcon;
    public final ImageView homeIcon;
    public final XProgressBar progressBar;
    public final ImageView searchIcon;
    public final LinearLayout searchContainer;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Stores every argument exactly as given, with no null checks, so a missing view stays null in
     * its field; the argument order must match the field pairs, as several share a type.
     */
    public ServiceToolbarLayout(View root, XActionBar actionBar, RelativeLayout titleContainer, LinearLayout leftContainer, RelativeLayout rightContainer, LinearLayout menuContainer, ImageView menuIcon, TextView menuLabel, LinearLayout searchContainer, ImageView searchIcon, TextView searchLabel, LinearLayout homeContainer, ImageView homeIcon, TextView homeLabel, LinearLayout helpContainer, ImageView helpIcon, TextView helpLabel, RelativeLayout overlayContainer, ImageView overlayIcon, XProgressBar progressBar, RelativeLayout footerContainer) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.titleContainer = titleContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
        this.menuLabel = menuLabel;
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.searchLabel = searchLabel;
        this.homeContainer = homeContainer;
        this.homeIcon = homeIcon;
        this.homeLabel = homeLabel;
        this.helpContainer = helpContainer;
        this.helpIcon = helpIcon;
        this.helpLabel = helpLabel;
        this.overlayContainer = overlayContainer;
        this.overlayIcon = overlayIcon;
        this.progressBar = progressBar;
        this.footerContainer = footerContainer;
    }
}
