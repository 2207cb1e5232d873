/*
 * Creates layout bindings from one view or an array of views plus an int; the default item list is
 * the shared, immutable empty list.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewHolderFactory {

    public abstract LayoutBinding createViewHolder(View view, int i);

    public abstract LayoutBinding createViewHolders(View[] viewArr, int i);

    public List getItems() {
        return Collections.EMPTY_LIST;
    }
}
