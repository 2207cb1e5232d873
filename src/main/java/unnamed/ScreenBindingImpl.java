/*
 * Concrete view binding for one screen layout. It finds its child views once through a static
 * id-to-slot table and hands them to BaseLayoutBinding. It also keeps a dirty-flag word guarded by
 * the instance lock. The public constructor has mapBindings fill 23 slots; the private one casts
 * each slot to its view type, clears the root tag, marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, because no values are bound here.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

public final class ScreenBindingImpl extends BaseLayoutBinding {

	public static final SparseIntArray VIEW_IDS;

	static {
		// Each entry maps a view id to its slot in the array that mapBindings fills. Slots run
		// from 1 to 22, and slot 0 holds the root, which is read separately.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.x_action_bar_view_6, 1);
		VIEW_IDS.put(R.id.linear_layout_view_10, 2);
		VIEW_IDS.put(R.id.screen_binding_impl, 3);
		VIEW_IDS.put(R.id.header_layout, 4);
		VIEW_IDS.put(R.id.text_view_view_6, 5);
		VIEW_IDS.put(R.id.icon_view, 6);
		VIEW_IDS.put(R.id.relative_layout_view_2, 7);
		VIEW_IDS.put(R.id.text_view_view_5, 8);
		VIEW_IDS.put(R.id.image_view_view_2, 9);
		VIEW_IDS.put(R.id.x_select_text_icon_view_4, 10);
		VIEW_IDS.put(R.id.x_select_text_icon_view_6, 11);
		VIEW_IDS.put(R.id.next_button, 12);
		VIEW_IDS.put(R.id.relative_layout_view, 13);
		VIEW_IDS.put(R.id.image_view_view_3, 14);
		VIEW_IDS.put(R.id.linear_layout_view_17, 15);
		VIEW_IDS.put(R.id.switch_button_view, 16);
		VIEW_IDS.put(R.id.toolbar_list_binding_2, 17);
		VIEW_IDS.put(R.id.no_data_found, 18);
		VIEW_IDS.put(R.id.linear_layout_view_6, 19);
		VIEW_IDS.put(R.id.linear_layout_view_3, 20);
		VIEW_IDS.put(R.id.linear_layout_view_5, 21);
		VIEW_IDS.put(R.id.linear_layout_view_4, 22);
	}

	/**
	 * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings has
	 * run once.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		// The flags are cleared under the same lock that hasPendingBindings reads them under.
		synchronized(this){
			dirtyFlags = 0;
			return;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this){
			if(dirtyFlags == 0){
				return false;
			}
			return true;
		}
	}

	public ScreenBindingImpl(View view) {
		// 23 is the slot count: the root at 0 plus the 22 ids in VIEW_IDS.
		this(view, g25.e(view, 23, VIEW_IDS));
	}

	private ScreenBindingImpl(View view, Object[] output) {
		// The slot indexes here must line up with the parameter order of the BaseLayoutBinding
		// constructor. A wrong index gives a ClassCastException, or the wrong view of the same
		// type.
		super(view, (XActionBar) output[1], (LinearLayout) output[20], (LinearLayout) output[22], (LinearLayout) output[21], (LinearLayout) output[19], (ImageView) output[9], (ImageView) output[6], (RelativeLayout) output[13], (ImageView) output[14], (TextView) output[8], (RelativeLayout) output[7], (TextView) output[5], (RelativeLayout) output[4], (LinearLayout) output[2], (RecyclerView) output[17], (XNoDataFound) output[18], (LinearLayout) output[15], (SwitchButton) output[16], (XSelectTextIcon) output[10], (XSelectTextIcon) output[11], (XSubmitButton) output[12]);
		((LinearLayout) output[0]).setTag(null);
		setRootTag(view);
		synchronized(this){
			// Flags are set only after the views are stored, so the rebind requested next sees
			// pending work.
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
