/*
 * Connects a RecyclerView's drag gestures to an ItemMoveAdapter. A long press starts a vertical
 * drag, each move is passed to the adapter as a pair of adapter positions, and the item's look is
 * restored when the gesture ends. While an item is dragged, onChildDraw lifts it above its
 * siblings and saves its old elevation in a view tag. clearView reads that tag back and resets
 * translation and alpha. ItemTouchHolder holders get onItemSelected when a drag starts and
 * onItemClear at the end.
 */
package am.ardshin.mobile.modern.util.customization;

import androidx.recyclerview.widget.ItemTouchHelper;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import unnamed.ItemMoveAdapter;
import unnamed.ItemTouchHolder;
import unnamed.ViewHolderBase;
import unnamed.ViewTagRegistry;

public final class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemMoveAdapter mAdapter;
    /**
     * Full opacity, and also the base from which the swipe fade in onChildDraw subtracts.
     */
    private final float ALPHA_FULL = 1.0f;

    public SimpleItemTouchHelperCallback(ItemMoveAdapter itemMoveAdapter) {
        itemMoveAdapter.getClass();
        mAdapter = itemMoveAdapter;
    }

    public final float getALPHA_FULL() {
        return ALPHA_FULL;
    }

    public final ItemMoveAdapter getMAdapter() {
        return mAdapter;
    }

    /**
     * Later moves go to the new adapter, and the old one is no longer told about them.
     */
    public final void setMAdapter(ItemMoveAdapter itemMoveAdapter) {
        itemMoveAdapter.getClass();
        mAdapter = itemMoveAdapter;
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    // Drag up and down only, no swipe directions
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        return makeMovementFlags(3, 0);
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getClass();
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        source.getClass();
        target.getClass();
        // Returning true tells the helper the move was applied, so it keeps tracking the item at
        // its new position. The reorder itself happens in the adapter's onItemMove.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    // Action state 0 is idle
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != 0 && viewHolder instanceof ItemTouchHolder) {
            ItemTouchHolder itemTouchHolder = (ItemTouchHolder) viewHolder;
            itemTouchHolder.onItemSelected();
        }

    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        canvas.getClass();
        recyclerView.getClass();
        viewHolder.getClass();
        View itemView = viewHolder.itemView;
        // Action state 1 is a swipe: fade the item as it moves sideways
        if (actionState == 1) {
            // Example: a width of 400 and dX of -100 give alpha 1 - 100/400 = 0.75. When |dX|
            // equals the width, the item is fully transparent.
            itemView.setAlpha(ALPHA_FULL - Math.abs(dX) / itemView.getWidth());
            itemView.setTranslationX(dX);
        } else {
            // The null-tag check makes the lift happen once per drag, on the first active frame.
            // Later frames only translate the item.
            if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap viewTags = ViewTagRegistry.tags;
                Float originalElevation = itemView.getElevation();
                int childCount = recyclerView.getChildCount();
                // Starting at 0 means the dragged item gets an elevation of at least 1. Example:
                // siblings at 2 and 4 give the dragged item 5.
                float maxElevation = 0.0F;
                for (int i = 0; i < childCount; ++i) {
                    View view = recyclerView.getChildAt(i);
                    if (view != itemView) {
                        WeakHashMap childViewTags = ViewTagRegistry.tags;
                        float elevation = view.getElevation();
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }

                // Lift the dragged item above its siblings and remember its own elevation
                itemView.setElevation(maxElevation + 1.0F);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }

            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        }

    }

    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        View itemView = viewHolder.itemView;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float saved by onChildDraw is restored. With no tag, the elevation is left as it
        // is.
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            WeakHashMap viewTags = ViewTagRegistry.tags;
            itemView.setElevation(previousElevation);
        }

        // Clearing the tag lets the next drag save a fresh elevation. Alpha is reset too, because
        // the swipe branch may have faded the view.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchHolder) {
            ((ItemTouchHolder) viewHolder).onItemClear();
        }

    }
}
