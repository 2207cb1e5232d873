/*
 * Base class for list-item decorations: by default it gives each item zero offsets, and both
 * drawing hooks do nothing, so subclasses override only the parts they need.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {


   /**
    * Casts the view's layout params to ItemLayoutParams, so a view with other params throws
    * ClassCastException; it also calls recycle on their holder before zeroing outRect.
    */
   public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerState state) {
       final ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
       layoutParams.holder.recycle();
       outRect.set(0, 0, 0, 0);
   }

    /**
     * Drawing hook for subclasses; does nothing by default.
     */
    public void onDraw(final Canvas c, final RecyclerView parent) {
    }


    /**
     * Drawing hook for subclasses; does nothing by default.
     */
    public void onDrawOver(final Canvas c, final RecyclerView parent) {
    }

}
