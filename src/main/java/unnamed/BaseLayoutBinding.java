/*
 * Data-binding base that holds final references to every view of one layout: an action bar, a
 * header, title and subtitle rows with icons, a switch row, two selectors, a list with a no-data
 * view, and a submit button. A subclass hands all the views in once through the constructor, so
 * each field refers to the same view for the binding's whole life.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import am.ardshin.mobile.modern.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

public abstract class BaseLayoutBinding extends g25 {

    public final XActionBar actionBar;

    public final LinearLayout buttonsLayout;

    public final ImageView icon;

    /**
     * The list view, declared next to noDataView, which has its own field.
     */
    public final RecyclerView recyclerView;

    public final LinearLayout footerLayout;

    public final TextView title;

    public final LinearLayout infoLayout;

    public final RelativeLayout subtitleRow;

    public final RelativeLayout row;

    /**
     * Toggle from the third-party com.suke.widget SwitchButton library, not a platform Switch.
     */
    public final SwitchButton toggleSwitch;

    public final ImageView arrowIcon;

    /**
     * The two selectors have the same type, so their argument positions in the constructor keep
     * them apart.
     */
    public final XSelectTextIcon firstSelector;

    public final LinearLayout header;

    public final XNoDataFound noDataView;

    public final LinearLayout contentLayout;

    public final XSelectTextIcon secondSelector;

    public final LinearLayout toggleLayout;

    public final XSubmitButton submitButton;

    public final RelativeLayout switchRow;

    public final TextView subtitle;

    public final ImageView badgeIcon;

    /**
     * The same views under the names FragmentControl reads, and its three other buttons, found by id.
     */
    public final XActionBar toolbar;
    public final LinearLayout layoutFilterHeader;
    public final ImageView ivFilterArrow;
    public final LinearLayout layoutFilter;
    public final RelativeLayout layoutStartDate;
    public final TextView tvStartDate;
    public final ImageView ivCalendarStart;
    public final RelativeLayout layoutEndDate;
    public final TextView tvEndDate;
    public final ImageView ivCalendarEnd;
    public final XSelectTextIcon serviceTypeSelect;
    public final XSelectTextIcon statusSelect;
    public final LinearLayout layoutSelectAll;
    public final SwitchButton switchSelectAll;
    public final RecyclerView rvControlList;
    public final LinearLayout layoutActions;
    public final XSubmitButton btnConfirm;
    public final XSubmitButton btnSearch;
    public final XSubmitButton btnReturn;
    public final XSubmitButton btnDelete;

    /**
     * Parameters are taken in a different order from the fields. Views must be passed by position:
     * icon is the 7th argument and badgeIcon the 10th, so swapping two ImageView arguments still
     * compiles but binds the wrong views.
     */
    public BaseLayoutBinding(View _root
        , XActionBar actionBar
        , LinearLayout buttonsLayout
        , LinearLayout footerLayout
        , LinearLayout infoLayout
        , LinearLayout header
        , ImageView icon
        , ImageView arrowIcon
        , RelativeLayout subtitleRow
        , ImageView badgeIcon
        , TextView title
        , RelativeLayout row
        , TextView subtitle
        , RelativeLayout switchRow
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , XNoDataFound noDataView
        , LinearLayout toggleLayout
        , SwitchButton toggleSwitch
        , XSelectTextIcon firstSelector
        , XSelectTextIcon secondSelector
        , XSubmitButton submitButton
    ) {
        // The root view goes to g25 with 0 and null for its other two arguments.
        super(0, _root, null);
        this.actionBar = actionBar;
        this.buttonsLayout = buttonsLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.title = title;
        this.infoLayout = infoLayout;
        this.subtitleRow = subtitleRow;
        this.row = row;
        this.toggleSwitch = toggleSwitch;
        this.arrowIcon = arrowIcon;
        this.firstSelector = firstSelector;
        this.header = header;
        this.noDataView = noDataView;
        this.contentLayout = contentLayout;
        this.secondSelector = secondSelector;
        this.toggleLayout = toggleLayout;
        this.submitButton = submitButton;
        this.switchRow = switchRow;
        this.subtitle = subtitle;
        this.badgeIcon = badgeIcon;
        this.toolbar = actionBar;
        this.layoutFilterHeader = header;
        this.ivFilterArrow = arrowIcon;
        this.layoutFilter = contentLayout;
        this.layoutStartDate = row;
        this.tvStartDate = title;
        this.ivCalendarStart = icon;
        this.layoutEndDate = subtitleRow;
        this.tvEndDate = subtitle;
        this.ivCalendarEnd = badgeIcon;
        this.serviceTypeSelect = firstSelector;
        this.statusSelect = secondSelector;
        this.layoutSelectAll = toggleLayout;
        this.switchSelectAll = toggleSwitch;
        this.rvControlList = recyclerView;
        this.layoutActions = buttonsLayout;
        this.btnConfirm = submitButton;
        this.btnSearch = _root.findViewById(R.id.btn_search);
        this.btnReturn = _root.findViewById(R.id.btn_return);
        this.btnDelete = _root.findViewById(R.id.btn_delete);
    }

    /** Inflates fragment_control, whose binding DataBinderMapperImpl makes (ScreenBindingImpl). */
    public static BaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_control, parent, attachToParent, null);
    }

    public static final int VERSION = 0;

}
