/*
 * Data binding for layout fragment_audit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Seventeen views become final fields; each is cast from its slot, so a layout view of another
 * type throws ClassCastException when the binding is built.
 */
public class FragmentAuditBinding extends g25 {
    /**
     * Slots 1 to 17 are used, one per id, and each slot matches the field the constructor casts
     * from that index; no id takes slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.rv_audit_devices, 2);
        viewsWithIds.put(R.id.abl_audit_header, 3);
        viewsWithIds.put(R.id.rt_audit_tab_layout, 4);
        viewsWithIds.put(R.id.ll_audit_container, 5);
        viewsWithIds.put(R.id.ll_active_device_container, 6);
        viewsWithIds.put(R.id.ll_active_device_title_container, 7);
        viewsWithIds.put(R.id.mb_audit_device_open_qr_sacn, 8);
        viewsWithIds.put(R.id.iv_my_device, 9);
        viewsWithIds.put(R.id.tv_my_device_name, 10);
        viewsWithIds.put(R.id.tv_my_device_date, 11);
        viewsWithIds.put(R.id.tv_my_device_info, 12);
        viewsWithIds.put(R.id.ll_empty_audit_history, 13);
        viewsWithIds.put(R.id.v_audit_header_bg, 14);
        viewsWithIds.put(R.id.tv_activate_new_device, 15);
        viewsWithIds.put(R.id.iv_active_new_device, 16);
        viewsWithIds.put(R.id.v_my_device_icon_bg, 17);
    }

    public final LinearLayout header;
    public final RecyclerView rvAuditDevices;
    public final XActionBar ablAuditHeader;
    public final XTabsTriple rtAuditTabLayout;
    public final LinearLayout llAuditContainer;
    public final LinearLayout llActiveDeviceContainer;
    public final TextView llActiveDeviceTitleContainer;
    public final LinearLayout mbAuditDeviceOpenQrSacn;
    public final ImageView ivMyDevice;
    public final TextView tvMyDeviceName;
    public final TextView tvMyDeviceDate;
    public final TextView tvMyDeviceInfo;
    public final LinearLayout llEmptyAuditHistory;
    /**
     * vAuditHeaderBg and vMyDeviceIconBg are typed as plain View, so any view type in slots 14 and
     * 17 passes the cast.
     */
    public final View vAuditHeaderBg;
    public final TextView tvActivateNewDevice;
    public final ImageView ivActiveNewDevice;
    public final View vMyDeviceIconBg;

    public FragmentAuditBinding(View root) {
        // 18 is one past the highest slot, 17; an id added with slot 18 would need this size
        // raised as well.
        this(root, g25.e(root, 18, viewsWithIds));
    }

    /**
     * All seventeen fields are assigned before g(root) and f() run. The root gets no field of its
     * own; only its tag is set to null.
     */
    private FragmentAuditBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.header = (LinearLayout) bindings[1];
        this.rvAuditDevices = (RecyclerView) bindings[2];
        this.ablAuditHeader = (XActionBar) bindings[3];
        this.rtAuditTabLayout = (XTabsTriple) bindings[4];
        this.llAuditContainer = (LinearLayout) bindings[5];
        this.llActiveDeviceContainer = (LinearLayout) bindings[6];
        this.llActiveDeviceTitleContainer = (TextView) bindings[7];
        this.mbAuditDeviceOpenQrSacn = (LinearLayout) bindings[8];
        this.ivMyDevice = (ImageView) bindings[9];
        this.tvMyDeviceName = (TextView) bindings[10];
        this.tvMyDeviceDate = (TextView) bindings[11];
        this.tvMyDeviceInfo = (TextView) bindings[12];
        this.llEmptyAuditHistory = (LinearLayout) bindings[13];
        this.vAuditHeaderBg = (View) bindings[14];
        this.tvActivateNewDevice = (TextView) bindings[15];
        this.ivActiveNewDevice = (ImageView) bindings[16];
        this.vMyDeviceIconBg = (View) bindings[17];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentAuditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent and attachToParent go straight to g25.c together with the fragment_audit layout id.
     */
    public static FragmentAuditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_audit, parent, attachToParent, null);
    }

    /**
     * Builds a binding for a view that is already inflated, without inflating the layout again.
     */
    public static FragmentAuditBinding bind(View view) {
        return new FragmentAuditBinding(view);
    }
}
