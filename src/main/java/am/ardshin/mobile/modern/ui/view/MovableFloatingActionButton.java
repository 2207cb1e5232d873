/*
 * A button that can be dragged around inside its parent view and still acts as a click when barely
 * moved. The constructor registers the instance as its own touch listener, so onTouch sees every
 * gesture. ACTION_DOWN records the raw touch point and the offset from it to the view's position.
 * ACTION_MOVE repositions the view by that offset, clamped to the parent's size, and ACTION_UP
 * either fires performClick or animates the view toward the nearer edges of the parent. The down
 * fields must be set before move and up read them, and coordinatorLayout is only stored and
 * returned here.
 */
package am.ardshin.mobile.modern.ui.view;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the last ACTION_DOWN; ACTION_UP compares against them to tell a
     * tap from a drag.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Difference between the view's position and the raw touch point at ACTION_DOWN, so a move
     * keeps the finger on the same spot of the view instead of snapping the view's corner under
     * it.
     */
    public float offsetX;
    public float offsetY;
    public CoordinatorLayout coordinatorLayout;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // For example, a view at x 100 touched at raw x 130 gives offsetX -30, and a later
                // move to raw x 200 places the view at 170.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // The parent is cast to View for its size; this holds for any ViewGroup parent.
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = motionEvent.getRawX() + offsetX;
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                // If the parent is narrower than the view, parentWidth - viewWidth is negative and
                // this min wins, so the view ends at a negative x.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = motionEvent.getRawY() + offsetY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // A zero-duration animation moves the view at once through its x and y properties,
                // following the finger on every move event.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;
            case MotionEvent.ACTION_UP:
                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Movement under 10 pixels on both axes counts as a tap; if performClick returns
                // false, control falls through to the snap branch, so an unhandled tap is still
                // snapped.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10 && performClick()) { // A handled click
                    return true;
                } else { // A drag, or a click that was not handled
                    View parent = (View) view.getParent();

                    float toX = view.getX();
                    float toY = view.getY();

                    // The smaller of the distances to top or bottom is weighed against the smaller
                    // distance to left or right: when the vertical gap is smaller the view snaps
                    // to the top or bottom, otherwise to a side.
                    float yCandidate = Math.min(view.getY(),
                            parent.getHeight() - view.getY());

                    float xCandidate =  Math.min(view.getX(),
                            parent.getWidth() - view.getX());

                    // check for bottom and top
                    if (xCandidate > yCandidate) {
                        // The half of the parent that y lies in selects bottom or top, with 15
                        // pixels kept off the edge; for example, parent height 1000, view height
                        // 100 and y 600 give toY 885 when parent.getBottom() is at least 1000.
                        if (view.getY() > parent.getHeight()/2) {
                            toY = Math.min(parent.getHeight()
                                    - view.getHeight(), parent.getBottom()
                                    - view.getHeight()) - 15;
                        } else {
                            toY = 15;
                        }

                        // Along the other axis the view is only pulled in when it lies within 15
                        // pixels of an edge; otherwise that coordinate stays where it is.
                        if (view.getX() + parent.getLeft() < 15){
                            toX = parent.getLeft() + 15;
                        }

                        if (parent.getRight() - view.getX() - view.getWidth() < 15){
                            toX = parent.getRight() - view.getWidth() - 15;
                        }
                    }
                    else{
                        if (view.getX() > parent.getWidth()/2) {
                            toX = Math.max(0, parent.getWidth()
                                    - view.getWidth()) - 15;
                        } else {
                            toX = 15;
                        }

                        if (view.getY() + parent.getTop() < 15){
                            toY = parent.getTop() + 15;
                        }

                        if (parent.getBottom() - view.getY() - view.getHeight() < 15) {
                            toY = parent.getBottom() - view.getHeight() - 15;
                        }
                    }

                    view.animate()
                            .x(toX)
                            .y(toY)
                            .setDuration(400)
                            .start();
                }
                // ACTION_UP reports the event as not consumed, whether it ended as a tap or a
                // snap.
                return false;
        }
        // Other actions, such as ACTION_CANCEL, go to the view's own onTouchEvent.
        return onTouchEvent(motionEvent);
    }

    public void setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }
}
