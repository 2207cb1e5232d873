/*
 * Data-binding class for one layout. A static table maps 13 view ids to slot indices 1–13;
 * mapBindings fills a 14-slot array from the root, and the constructor hands the typed views to
 * BaseItemBinding. A long dirty flag records whether a rebind is pending: the constructor sets it
 * to 1 and then requests a rebind. invalidateAll and hasPendingBindings read and write that same
 * flag under the object's monitor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemBinding extends BaseItemBinding 
{
	/**
	 * Maps a view id to its slot in the bindings array. No entry maps to 0.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static
	{
        ItemBinding.viewIdToIndex.put(R.id.action_bar_2, 1);
        ItemBinding.viewIdToIndex.put(R.id.parking_title, 2);
        ItemBinding.viewIdToIndex.put(R.id.parking_fine_item, 3);
        ItemBinding.viewIdToIndex.put(R.id.police_registration_item, 4);
        ItemBinding.viewIdToIndex.put(R.id.police_registration_icon_background, 5);
        ItemBinding.viewIdToIndex.put(R.id.police_akt_item, 6);
        ItemBinding.viewIdToIndex.put(R.id.relative_layout_view_6, 7);
        ItemBinding.viewIdToIndex.put(R.id.police_akt_icon_background, 8);
        ItemBinding.viewIdToIndex.put(R.id.product_icon_right_iv, 9);
        ItemBinding.viewIdToIndex.put(R.id.police_title, 10);
        ItemBinding.viewIdToIndex.put(R.id.linear_layout_view_14, 11);
        ItemBinding.viewIdToIndex.put(R.id.relative_layout_view_4, 12);
        ItemBinding.viewIdToIndex.put(R.id.parking_fine_icon_background, 13);
	}
	
    /**
     * Holds -1 until the constructor sets it to 1. Any value other than 0 is reported as pending.
     */
    public long mDirtyFlags = -1L;
    
    public ItemBinding(View root)
    {
        this(root, BindingUtils.mapBindings(root, 14, ItemBinding.viewIdToIndex));
    }

    private ItemBinding(View root, Object[] bindings) {
        // 14 is one more than the highest index (13) in viewIdToIndex, so every mapped view has a
        // slot in the array.
        
        // Slots are passed in the order of the base constructor's parameters, not by index. If an
        // index in the static table changes, the matching cast and position here must change with
        // it.
        super(root, (XActionBar) bindings[1], (LinearLayout) bindings[11], (RelativeLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[10],
                (LinearLayout) bindings[6], (ImageView) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[3],
                (ImageView) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view.
        this.setRootTag(root);
        // The flag is written under this object's monitor because invalidateAll and
        // hasPendingBindings use the same lock on it.
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() 
    {
        synchronized (this) 
        {
            // After this, hasPendingBindings returns true and a rebind is requested.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            // Only exactly 0 counts as clean. For example, 1 after construction and -1 both report
            // pending bindings.
            if (this.mDirtyFlags == 0L) 
            {
                return false;
            }
        }
        return true;
    }
}
