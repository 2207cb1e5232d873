/*
 * The child of a view group at an index, failing on an index past the last child.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ChildViewUtils {
    @JvmStatic
    fun get(group: ViewGroup, index: Int): View =
        group.getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: ${group.childCount}")
}
