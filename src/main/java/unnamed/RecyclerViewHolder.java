/*
 * ViewHolder that finds its header_recycler RecyclerView once, at construction. requireNonNull
 * makes construction fail with NullPointerException when the item view has no view with that id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class RecyclerViewHolder extends ViewHolderBase {

    public final RecyclerView recyclerView;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) ((View) Objects.requireNonNull(itemView.findViewById(R.id.header_recycler)));
    }
}
