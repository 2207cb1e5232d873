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
    * Casts the view's layout params to RecyclerView.LayoutParams, so a view with other params throws
    * ClassCastException; it also reads the view's layout position before zeroing outRect.
    */
   public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
       final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
       layoutParams.getViewLayoutPosition();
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
