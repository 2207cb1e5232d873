/*
 * Runs its callback on a single tap: the story screens turn a tap on a page's side into the next
 * or previous story.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    var callback: (() -> Unit)? = null

    constructor(callback: () -> Unit) : this(0) {
        this.callback = callback
    }

    // The detector only reports a tap after a down event that was accepted.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        callback?.invoke()
        return true
    }
}
