/*
 * Base of the app's list adapters, whose rows are ViewHolderBase holders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
