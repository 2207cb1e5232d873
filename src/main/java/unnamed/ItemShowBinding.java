/*
 * View binding for a layout with an icon, status container, title, subtitle and card elements, all
 * handed to the StatusZoneBinding superclass. sViewsWithIds pairs view ids with child indices.
 * mDirtyFlags is read and written under this object's lock: invalidateAll sets it to 1 and
 * requests a rebind, and hasPendingBindings reports whether it is non-zero, so right after
 * invalidateAll it returns true.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemShowBinding extends StatusZoneBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Each resource id is paired with an index from 1 to 6.
      sViewsWithIds.put(R.id.item_show_binding, 1);
      sViewsWithIds.put(R.id.item_show_binding_2, 2);
      sViewsWithIds.put(R.id.title_view_4, 3);
      sViewsWithIds.put(R.id.item_show_binding_4, 4);
      sViewsWithIds.put(R.id.item_show_binding_3, 5);
      sViewsWithIds.put(R.id.item_show_binding_5, 6);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public ItemShowBinding(View v, ImageView icon, LinearLayout statusContainer, TextView title, TextView subtitle, LinearLayout cardElements) {
      super(v, icon, statusContainer, title, subtitle, cardElements);
   }
}
