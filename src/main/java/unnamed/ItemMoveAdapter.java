/*
 * A list whose rows the user reorders by dragging: told each move, from one position to another.
 */
package unnamed;

public interface ItemMoveAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
