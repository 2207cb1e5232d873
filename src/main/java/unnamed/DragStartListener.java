/*
 * Starts dragging a list row, when the user puts a finger on its handle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
