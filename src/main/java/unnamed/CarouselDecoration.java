/*
 * Space between the banners of the dashboard's carousel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CarouselDecoration(Context context) {
        // Converts 8 dp to whole pixels: at density 2.75 that is 22 px.
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides get the space, so two neighbouring banners sit 16 dp apart; the top and
        // bottom offsets are left untouched.
        outRect.left = space;
        outRect.right = space;
    }
}
