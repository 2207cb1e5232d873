/*
 * RecyclerView-style adapter over the items list. onCreateViewHolder inflates the components
 * layout and caches its title and content views in the holder, and onBindViewHolder then fills
 * that holder for each position.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemAdapter
  extends RecyclerAdapterBase {

  public ArrayList items;

  public Context context;

  public BackPressedListener callback;

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final long getItemId(int position) {
    // The id is the position itself, so an item's id changes whenever items are inserted, removed
    // or reordered.
    return position;
  }

  @Override
  public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {

    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    Object item = items.get(position);
    // A null item fails here with NullPointerException before ItemChecks.check runs.
    Objects.requireNonNull(item);
    ItemChecks.check(item);

    holder.title.setText(item.toString());
    holder.container.setOnClickListener(new ModeClickListener(this, 15));
    holder.setIsRecyclable(true);

  }

  @Override
  public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {

    // attachToRoot is false because the recycler attaches the row itself; the parent is passed
    // only so the row's layout params resolve.
    View view = LayoutInflater.from(context).inflate(R.layout.components, parent, false);
    ItemViewHolder holder = new ItemViewHolder(Objects.requireNonNull(view));

    View titleView = view
            .findViewById(R.id.titleLayout);
    Objects.requireNonNull(titleView);
    holder.title = (TextView) titleView;

    View containerView = view
            .findViewById(R.id.content);
    Objects.requireNonNull(containerView);
    holder.container = (LinearLayout) containerView;
    return holder;
  }

}
