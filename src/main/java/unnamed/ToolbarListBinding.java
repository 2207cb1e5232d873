/*
 * View binding for a toolbar screen with an action bar, base layout, product RecyclerView, two
 * circular images and a root layout, all handed to the ToolbarBinding superclass. sViewsWithIds
 * pairs view ids with child indices 1 to 5. mDirtyFlags is read and written under this object's
 * lock: invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports whether
 * it is non-zero, so right after invalidateAll it returns true.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ToolbarListBinding extends ToolbarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbar_list_binding, 1);
      sViewsWithIds.put(R.id.toolbar_list_binding_2, 2);
      sViewsWithIds.put(R.id.toolbar_list_binding_5, 3);
      sViewsWithIds.put(R.id.toolbar_list_binding_4, 4);
      sViewsWithIds.put(R.id.toolbar_list_binding_3, 5);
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

   public ToolbarListBinding(View v, XActionBar actionBar, RelativeLayout baseLayout, RecyclerView listProducts, CircularImageView imageLeft, CircularImageView imageRight, RelativeLayout rootView) {
      super(v, actionBar, baseLayout, listProducts, imageLeft, imageRight, rootView);
   }
}
