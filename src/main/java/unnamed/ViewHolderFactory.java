/*
 * Creates layout bindings from one view or an array of views plus an int; the default item list is
 * the shared, immutable empty list.
 */
package unnamed;

import unnamed.g25;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewHolderFactory {

    public abstract g25 createViewHolder(View view, int i);

    public abstract g25 createViewHolders(View[] viewArr, int i);

    public List getItems() {
        return Collections.EMPTY_LIST;
    }
}
