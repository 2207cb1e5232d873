/*
 * A product screen whose panel follows drags on its history tab: onScroll moves the panel by the
 * dragged pixels (direction 1 up, growing it; 0 down, shrinking it) and tells whether all of them
 * were used; animateToEnd lets it settle when the finger lifts.
 */
package unnamed;

public interface ProductScrollListener {
    boolean onScroll(int direction, int scrolledBy);

    void animateToEnd();
}
