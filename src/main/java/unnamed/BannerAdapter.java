/*
 * The dashboard's banner carousel: one image a banner, each itemWidth wide once the list width is
 * known; a tap opens the banner's service or link (ClickHandler kind 0).
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.banner.Banner;
import am.ardshin.mobile.modern.util.SvgLoad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class BannerAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final BannerClickContext listener;
    public ArrayList<Banner> items;
    public int itemWidth;

    public BannerAdapter(Context context, BannerClickContext listener, ArrayList<Banner> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_banner, parent, false);
        return new ViewHolderBase(view) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        Banner banner = items.get(position);
        if (itemWidth > 0) {
            // A little narrower than the list, so the next banner peeks in.
            holder.itemView.getLayoutParams().width = itemWidth * 5 / 6;
        }
        ImageView image = holder.itemView.findViewById(R.id.imageBanner);
        String link = banner.getImageUrl();
        if (link != null && link.endsWith(".svg")) {
            new SvgLoad().load(context, link, image);
        } else {
            Glide.with(context).load(link).placeholder(R.drawable.img_grad_primary).into(image);
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new ClickHandler(0, banner, listener));
        }
    }
}
