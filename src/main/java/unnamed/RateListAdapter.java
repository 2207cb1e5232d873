/*
 * Feeds a recycler list with currency rates, where position 0 is a header row and every later
 * position shows one CurrencyRate. onCreateViewHolder inflates a header or a rate row by view
 * type, and onBindViewHolder fills a rate row with the currency id, a flag image, buy and sell
 * figures, the getCb value and a selection background. The rates list and cashMode are public and
 * read on every bind, so changing them shows up on the next rebind; cashMode chooses the cash pair
 * of rates over the mobile pair.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate;
import am.ardshin.mobile.modern.util.XMap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class RateListAdapter extends RecyclerAdapterBase {
    public final Context context;
    public boolean cashMode;
    public ArrayList rates;
    /**
     * Looks up flag drawables by a currency's external id, using this adapter's context.
     */
    public final XMap flagCache;

    public RateListAdapter(Context context, ArrayList rates, boolean cashMode) {
        this.context = context;
        this.rates = rates;
        this.cashMode = cashMode;
        this.flagCache = new XMap();
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header, so an empty rates list still shows one row.
        return this.rates.size() + 1;
    }

    @Override
    public final long getItemId(int i) {
        // The position itself is the id, so ids move when rows are inserted above.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 0 is the header at position 0; every other position is type 1, a rate row.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        Context context = this.context;
        if (i == 1) {
            inflate = LayoutInflater.from(context).inflate(R.layout.list_item_rate, viewGroup, false);
            RateViewHolder rateViewHolder = new RateViewHolder(Objects.requireNonNull(inflate));
            rateViewHolder.flagImage = (CircularImageView) inflate.findViewById(R.id.flag);
            rateViewHolder.currencyName = (TextView) inflate.findViewById(R.id.country_title_pl);
            rateViewHolder.buyRate = (TextView) inflate.findViewById(R.id.buy);
            rateViewHolder.sellRate = (TextView) inflate.findViewById(R.id.sell);
            rateViewHolder.cbRate = (TextView) inflate.findViewById(R.id.branch_title_pl);
            rateViewHolder.itemLayout = (LinearLayout) inflate.findViewById(R.id.lay);
            return rateViewHolder;
        } else if (i == 0) {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_header_rate, viewGroup, false);
            return new HeaderViewHolder(Objects.requireNonNull(inflate));
        } else {
            // Any other type is logged and yields null; getItemViewType only ever returns 0 or 1.
            Logger.error("Not valid type");
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        if (viewHolderBase instanceof RateViewHolder) {
            // Shifted by one because position 0 is the header, e.g. position 3 binds rates[2].
            Object obj = this.rates.get(i - 1);
            // Throws NullPointerException at once if the list holds a null entry.
            obj.getClass();
            CurrencyRate currencyRate = (CurrencyRate) obj;
            RateViewHolder rateViewHolder = (RateViewHolder) viewHolderBase;
            View itemLayout = rateViewHolder.itemLayout;
            TextView buyView = rateViewHolder.buyRate;
            TextView sellView = rateViewHolder.sellRate;
            rateViewHolder.currencyName.setText(currencyRate.getExternalId());
            // The image request runs on every bind, so a recycled holder never keeps the flag of
            // a currency it showed before.
            rateViewHolder.flagLoaded = false;
            if (!rateViewHolder.flagLoaded) {
                RequestManager requestManager = Glide.with(this.context);
                Context context = this.context;
                Drawable currencyFlag = this.flagCache.getCurrencyFlag(context, currencyRate.getExternalId());
                // Shows flag_blank until the flag drawable is loaded into the circular view.
                BaseRequestOptions options = (RequestBuilder) requestManager.as(Drawable.class).load(currencyFlag).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).placeholder(R.drawable.flag_blank);
                ((RequestBuilder) options.fitCenter()).into(rateViewHolder.flagImage);
                rateViewHolder.flagLoaded = true;
            }
            // Both buy and sell come from the same pair, cash when cashMode is set, otherwise the
            // mobile pair.
            sellView.setText(this.cashMode ? currencyRate.getCshSell() : currencyRate.getMblSell());
            buyView.setText(this.cashMode ? currencyRate.getCshBuy() : currencyRate.getMblBuy());
            rateViewHolder.cbRate.setText(currencyRate.getCb());
            // An empty or null rate leaves empty text, which is replaced by "N/A"; the same holds
            // for buy below.
            if (TextUtils.isEmpty(sellView.getText())) {
                sellView.setText("N/A");
            }
            if (TextUtils.isEmpty(buyView.getText())) {
                buyView.setText("N/A");
            }
            // The background is set in both branches so a recycled row never keeps the highlight
            // of a rate it showed before.
            if (currencyRate.isSelected()) {
                itemLayout.setBackgroundColor(this.context.getColor(R.color.colorItemRatePressed));
            } else {
                itemLayout.setBackgroundColor(this.context.getColor(R.color.white_color));
            }
            // A new listener is attached on every bind, replacing the last one, so a click always
            // refers to the rate bound now.
            itemLayout.setOnClickListener(new ClickHandler(29, this, currencyRate));
        }
        // Reached for the header holder as well as rate rows.
        viewHolderBase.setIsRecyclable(true);
    }
}
