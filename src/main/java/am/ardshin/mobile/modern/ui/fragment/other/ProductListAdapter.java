/*
 * Shows a list of DashboardSection items, each drawn according to its type, which serves
 * both as the RecyclerView view type and as the key for binding. onCreateViewHolder inflates the
 * layout and holder class for a type. onBindViewHolder casts the holder back to that class, fills
 * icons, names, colours and drawables from productMapper and DTM, and attaches click listeners
 * that call back into this adapter. Most types also observe the section's liveData with
 * lifecycleOwner, so their content keeps updating after bind. Banner, nested-list and loan-offer
 * types load images, schedule delayed work or format amounts instead.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import unnamed.FunctionObserver;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import kotlin.math.MathKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.SvgLoad;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.BannerAdapter;
import unnamed.BannerClickContext;
import unnamed.BannerViewHolder;
import unnamed.RecyclerAdapterBase;
import unnamed.ViewHolderBase;
import unnamed.DashboardClickHolder;
import unnamed.CardItemHolder;
import unnamed.ClickHandler;
import unnamed.CollectionUtils;
import unnamed.DashboardBinder;
import unnamed.DashboardSection;
import unnamed.DashboardViewHolder;
import unnamed.DispatchCallback;
import unnamed.ImageTransforms;
import unnamed.ItemClickListener;
import kotlin.collections.CollectionsKt;
import unnamed.PreapprovedLoanViewHolder;
import unnamed.ProgressItemHolder;
import unnamed.ProgressState;
import unnamed.RecyclerViewHolder;
import unnamed.ServiceCallback;
import kotlin.text.StringsKt;
import unnamed.TextJoiner;

public final class ProductListAdapter extends RecyclerAdapterBase {
    public Context context;
    /** The activity whose screen a tapped banner opens a service in (XServices.openService). */
    public FragmentActivity fragmentManager;
    public LifecycleOwner lifecycleOwner;
    public XMap productMapper;
    /**
     * Holds DashboardSection elements; getItemViewType and onBindViewHolder cast each entry to
     * that type.
     */
    public ArrayList items;
    public ProgressState progressState;
    public DashboardClickHolder clickListener;
    public boolean isCompact;
    /**
     * Base height used by type 120, whose nested list is sized to two thirds of it.
     */
    public int itemHeight;
    public boolean isRefreshing;
    /** Banner carousel of type 120, its click context and the list's width that sizes its items. */
    public BannerAdapter bannerAdapter;
    public BannerClickContext listener;
    public int listWidth;
    /** The liveData and observer each holder currently observes, removed when it is rebound. */
    private final HashMap<ViewHolderBase, Object[]> boundObservers = new HashMap<>();

    private void observeFor(ViewHolderBase holder, LiveData liveData, Observer observer) {
        Object[] previous = this.boundObservers.put(holder, new Object[]{liveData, observer});
        if (previous != null) {
            ((LiveData) previous[0]).removeObserver((Observer) previous[1]);
        }
        liveData.observe(this.lifecycleOwner, observer);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // A section with a null type reports view type 0, which onCreateViewHolder serves
        // with the default DashboardViewHolder layout.
        Integer type = ((DashboardSection) this.items.get(position)).type;
        if (type != null) {
            return type.intValue();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        LiveData liveData;
        XMap xMap = this.productMapper;
        Context context = this.context;
        // getClass throws here if the list holds null at this position, before any cast or view
        // work.
        this.items.get(position).getClass();
        DashboardSection dashboardSection = (DashboardSection) this.items.get(position);
        liveData = dashboardSection.loadingState;
        // Types 101 and 103 to 106 share one binding: icon, name and background come from the
        // mapper, and the first DashboardBinder variant observes the data.
        if (kotlin.collections.CollectionsKt.contains(CollectionsKt.arrayListOf(105, 106, 103, 104, 101), dashboardSection.type)) {
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) holder;
            ImageView imageView = dashboardViewHolder.productIcon;
            Integer iconType = dashboardSection.type;
            // Cannot be null at this point, since the list contains only non-null values and
            // contains matched it.
            iconType.getClass();
            imageView.setImageResource(xMap.getProductIcon(iconType, context));
            TextView textView = dashboardViewHolder.productName;
            Integer nameType = dashboardSection.type;
            nameType.getClass();
            textView.setText(xMap.getProductName(nameType.intValue()));
            DTM dtm = DTM.INSTANCE;
            dashboardViewHolder.iconBackground.setBackgroundResource(dtm.getDrawableResource(context, "list_item_icon_bg"));
            // Rebinding a recycled holder replaces the observer it registered before.
            observeFor(holder, liveData, new FunctionObserver(new DashboardBinder(dashboardSection, dashboardViewHolder, this), 12));
            holder.setIsRecyclable(true);
            return;
        }
        Integer type999 = dashboardSection.type;
        // Types 999, 1000 and 1001 repeat the product-row setup and differ in the DashboardBinder
        // constructor form and its last argument (1, 2, 3).
        if (type999 != null && type999.intValue() == 999) {
            DashboardViewHolder dashboardViewHolder2 = (DashboardViewHolder) holder;
            ImageView imageView2 = dashboardViewHolder2.productIcon;
            Integer iconType2 = dashboardSection.type;
            iconType2.getClass();
            imageView2.setImageResource(xMap.getProductIcon(iconType2, context));
            TextView textView2 = dashboardViewHolder2.productName;
            Integer nameType2 = dashboardSection.type;
            nameType2.getClass();
            textView2.setText(xMap.getProductName(nameType2.intValue()));
            DTM dtm2 = DTM.INSTANCE;
            dashboardViewHolder2.iconBackground.setBackgroundResource(dtm2.getDrawableResource(context, "list_item_icon_bg"));
            observeFor(holder, liveData, new FunctionObserver(new DashboardBinder(dashboardViewHolder2, this, dashboardSection, 1), 12));
            holder.setIsRecyclable(true);
            return;
        }
        Integer type1000 = dashboardSection.type;
        if (type1000 != null && type1000.intValue() == 1000) {
            DashboardViewHolder dashboardViewHolder3 = (DashboardViewHolder) holder;
            ImageView imageView3 = dashboardViewHolder3.productIcon;
            Integer iconType3 = dashboardSection.type;
            iconType3.getClass();
            imageView3.setImageResource(xMap.getProductIcon(iconType3, context));
            TextView textView3 = dashboardViewHolder3.productName;
            Integer nameType3 = dashboardSection.type;
            nameType3.getClass();
            textView3.setText(xMap.getProductName(nameType3.intValue()));
            DTM dtm3 = DTM.INSTANCE;
            dashboardViewHolder3.iconBackground.setBackgroundResource(dtm3.getDrawableResource(context, "list_item_icon_bg"));
            observeFor(holder, liveData, new FunctionObserver(new DashboardBinder(dashboardViewHolder3, this, dashboardSection, 2), 12));
            holder.setIsRecyclable(true);
            return;
        }
        Integer type1004 = dashboardSection.type;
        // A progress row: the title and spinner take the "primary" colour, and the ServiceCallback
        // observer drives it from the section's data.
        if (type1004 != null && type1004.intValue() == 1004) {
            ProgressItemHolder progressItemHolder = (ProgressItemHolder) holder;
            observeFor(holder, liveData, new FunctionObserver(new ServiceCallback(progressItemHolder, this, dashboardSection, 1), 12));
            TextView textView4 = progressItemHolder.titleView;
            DTM dtm4 = DTM.INSTANCE;
            textView4.setTextColor(dtm4.getColor(context, "primary"));
            progressItemHolder.progressBar.setIndeterminateTintList(ColorStateList.valueOf(dtm4.getColor(context, "primary")));
            progressItemHolder.container.setOnClickListener(new ItemClickListener(this, 15));
            holder.setIsRecyclable(true);
            return;
        }
        Integer type1001 = dashboardSection.type;
        // Unlike 999 and 1000, this row is clickable as a whole and always shows its badge.
        if (type1001 != null && type1001.intValue() == 1001) {
            DashboardViewHolder dashboardViewHolder4 = (DashboardViewHolder) holder;
            ImageView imageView4 = dashboardViewHolder4.productIcon;
            Integer iconType4 = dashboardSection.type;
            iconType4.getClass();
            imageView4.setImageResource(xMap.getProductIcon(iconType4, context));
            TextView textView5 = dashboardViewHolder4.productName;
            Integer nameType4 = dashboardSection.type;
            nameType4.getClass();
            textView5.setText(xMap.getProductName(nameType4.intValue()));
            DTM dtm5 = DTM.INSTANCE;
            dashboardViewHolder4.iconBackground.setBackgroundResource(dtm5.getDrawableResource(context, "list_item_icon_bg"));
            dashboardViewHolder4.rootView.setOnClickListener(new ItemClickListener(this, 16));
            ExtensionsKt.makeVisible(dashboardViewHolder4.badge);
            observeFor(holder, liveData, new FunctionObserver(new DashboardBinder(dashboardViewHolder4, this, dashboardSection, 3), 12));
            dashboardViewHolder4.setIsRecyclable(true);
            return;
        }
        Integer type119 = dashboardSection.type;
        // Holders of type 119 are only filled when isBanner is set; otherwise the method returns
        // with the holder untouched and without calling setBound.
        if (type119 != null && type119.intValue() == 119) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            ImageView bannerImage = bannerViewHolder.bannerImage;
            View bannerCard = bannerViewHolder.bannerCard;
            // lock() freezes these Glide options, so apply() below can reuse them as they are.
            BaseRequestOptions baseOptions = new RequestOptions().transform(ImageTransforms.DEFAULT).lock();
            baseOptions.getClass();
            RequestOptions options = (RequestOptions) baseOptions;
            if (dashboardSection.isBanner) {
                Log.e("GARAPP", "item.staticBannerImageLink:" + dashboardSection.imageLink);
                bannerCard.invalidate();
                String imageLink = dashboardSection.imageLink;
                // Links ending in ".svg" go to SvgLoad; all other links, including a null one, go
                // through Glide with a placeholder drawable.
                if (imageLink != null && StringsKt.endsWith(imageLink, ".svg", false)) {
                    SvgLoad svgLoad = new SvgLoad();
                    String svgLink = dashboardSection.imageLink;
                    svgLink.getClass();
                    svgLoad.load(context, svgLink, bannerImage);
                } else {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(context).as(Drawable.class).load(dashboardSection.imageLink).apply(options).placeholder(R.drawable.on_bind_view_holder_1b7)).into(bannerImage);
                }
                bannerCard.setOnClickListener(new ClickHandler(12, dashboardSection, this));
                return;
            }
            return;
        }
        Integer type120 = dashboardSection.type;
        if (type120 != null && type120.intValue() == 120) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            // The nested list's height is itemHeight divided by 1.5 and rounded, for example 300
            // becomes 200.
            recyclerViewHolder.recyclerView.getLayoutParams().height = MathKt.roundToInt(this.itemHeight / 1.5d);
            XTimer timer = new XTimer();
            DashboardClickHolder listener = this.clickListener;
            // The delay argument is 500 only when clickListener is set and its state is 0; in
            // every other case, including a null listener, it is 1.
            timer.run(listener != null && listener.state == 0 ? 500L : 1L, new DispatchCallback(this, dashboardSection, recyclerViewHolder, 5));
            // Unlike the product rows, this holder is kept from recycling, because its content is
            // filled later by the scheduled callback.
            holder.setIsRecyclable(false);
            return;
        }
        Integer type1002 = dashboardSection.type;
        if (type1002 != null && type1002.intValue() == 1002) {
            // Loan-offer card: background, button, title colour and icon come from DTM, and the
            // text comes from loanProposal.
            PreapprovedLoanViewHolder preapprovedLoanViewHolder = (PreapprovedLoanViewHolder) holder;
            CardView cardView = preapprovedLoanViewHolder.cardView;
            DTM dtm6 = DTM.INSTANCE;
            cardView.setBackgroundResource(dtm6.getDrawableResource(context, "bg_preapproved_loan"));
            preapprovedLoanViewHolder.buttonContainer.setBackgroundResource(dtm6.getDrawableResource(context, "bg_preapproved_loan_button"));
            preapprovedLoanViewHolder.title.setTextColor(dtm6.getColor(context, "primary_by_style"));
            LoanProposalResponse loanProposal = dashboardSection.loanProposal;
            // A null loanProposal passes null for the day here, and likewise for the amount and
            // currency below.
            preapprovedLoanViewHolder.subtitle.setText(context.getString(R.string.subtitle_50b, loanProposal != null ? loanProposal.getDay() : null));
            // U+202A and U+202C are the Unicode left-to-right embedding and
            // pop-directional-formatting marks. They wrap the formatted amount, a space and the
            // currency symbol so the group reads left to right even inside right-to-left text.
            preapprovedLoanViewHolder.amount.setText(TextJoiner.joinStrings("\u202a", ExtensionsKt.addAmountZeros(CommaSeparatedText.INSTANCE.getDecimalFormattedString(loanProposal != null ? loanProposal.getAmount() : null)), " ", xMap.getCurrencySymbol(context, loanProposal != null ? loanProposal.getCurrency() : null), "\u202c"));
            preapprovedLoanViewHolder.icon.setImageResource(dtm6.getDrawableResource(context, "ic_percentage_circle"));
            preapprovedLoanViewHolder.actionButton.setOnClickListener(new ItemClickListener(this, 0));
            cardView.setOnClickListener(new ItemClickListener(this, 6));
            // The close button's handler receives this holder, so it can act on this specific
            // card.
            preapprovedLoanViewHolder.closeButton.setOnClickListener(new ClickHandler(16, preapprovedLoanViewHolder, this));
            return;
        }
        Integer type1003 = dashboardSection.type;
        // Only a click listener is attached here. Types not matched by any branch above, including
        // 0 for a null type, get no binding at all.
        if (type1003 != null && type1003.intValue() == 1003) {
            ((CardItemHolder) holder).cardView.setOnClickListener(new ItemClickListener(this, 14));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolderBase baseViewHolder;
        Context context = this.context;
        // These eight product-row types share layout R.layout.item_product_list_5 and DashboardViewHolder, the same
        // pair that serves any unlisted type at the end.
        if (viewType != 999 && viewType != 1000 && viewType != 1001 && viewType != 101 && viewType != 103 && viewType != 104 && viewType != 105 && viewType != 106) {
            if (viewType == 119) {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_list_2, parent, false);
                BannerViewHolder bannerViewHolder = new BannerViewHolder(Objects.requireNonNull(view));
                // Each findViewById result is null-checked with getClass before the cast, so a
                // layout missing a view fails here rather than later during bind.
                view.findViewById(R.id.on_create_view_holder_2).getClass();
                bannerViewHolder.bannerImage = (ImageView) view.findViewById(R.id.on_create_view_holder_2);
                view.findViewById(R.id.on_create_view_holder_3).getClass();
                bannerViewHolder.bannerCard = (CardView) view.findViewById(R.id.on_create_view_holder_3);
                baseViewHolder = bannerViewHolder;
            } else {
                if (viewType == 120) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_product_list_3, parent, false);
                    // This holder is returned without any view lookups in this method.
                    return new RecyclerViewHolder(Objects.requireNonNull(view));
                }
                if (viewType != 1002) {
                    if (viewType == 1003) {
                        view = LayoutInflater.from(context).inflate(R.layout.item_product_list_4, parent, false);
                        baseViewHolder = new CardItemHolder(Objects.requireNonNull(view));
                        view.findViewById(R.id.on_create_view_holder_4).getClass();
                        ((CardItemHolder) baseViewHolder).cardView = (CardView) view.findViewById(R.id.on_create_view_holder_4);
                    } else {
                        if (viewType != 1004) {
                            // Fallback for every type not handled above, including 0, so a holder
                            // is always returned.
                            return new DashboardViewHolder(Objects.requireNonNull(LayoutInflater.from(context).inflate(R.layout.item_product_list_5, parent, false)));
                        }
                        view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
                        return new ProgressItemHolder(Objects.requireNonNull(view));
                    }
                } else {
                    // The loan-offer card fills every view field that onBindViewHolder reads for
                    // type 1002.
                    view = LayoutInflater.from(context).inflate(R.layout.item_product_list_6, parent, false);
                    PreapprovedLoanViewHolder preapprovedLoanViewHolder = new PreapprovedLoanViewHolder(Objects.requireNonNull(view));
                    view.findViewById(R.id.on_create_view_holder_6).getClass();
                    preapprovedLoanViewHolder.title = (TextView) view.findViewById(R.id.on_create_view_holder_6);
                    view.findViewById(R.id.on_create_view_holder_7).getClass();
                    preapprovedLoanViewHolder.buttonContainer = (RelativeLayout) view.findViewById(R.id.on_create_view_holder_7);
                    view.findViewById(R.id.on_create_view_holder_12).getClass();
                    preapprovedLoanViewHolder.subtitle = (TextView) view.findViewById(R.id.on_create_view_holder_12);
                    view.findViewById(R.id.on_create_view_holder_8).getClass();
                    preapprovedLoanViewHolder.actionButton = (LinearLayout) view.findViewById(R.id.on_create_view_holder_8);
                    view.findViewById(R.id.on_create_view_holder_9).getClass();
                    preapprovedLoanViewHolder.icon = (ImageView) view.findViewById(R.id.on_create_view_holder_9);
                    view.findViewById(R.id.on_create_view_holder).getClass();
                    preapprovedLoanViewHolder.amount = (TextView) view.findViewById(R.id.on_create_view_holder);
                    view.findViewById(R.id.on_create_view_holder_10).getClass();
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.on_create_view_holder_10);
                    preapprovedLoanViewHolder.preApprovedLoanLayout = relativeLayout;
                    view.findViewById(R.id.on_create_view_holder_5).getClass();
                    preapprovedLoanViewHolder.closeButton = (ImageView) view.findViewById(R.id.on_create_view_holder_5);
                    view.findViewById(R.id.on_create_view_holder_11).getClass();
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.on_create_view_holder_11);
                    view.findViewById(R.id.on_create_view_holder_4).getClass();
                    preapprovedLoanViewHolder.cardView = (CardView) view.findViewById(R.id.on_create_view_holder_4);
                    baseViewHolder = preapprovedLoanViewHolder;
                }
            }
            return baseViewHolder;
        }
        view = LayoutInflater.from(context).inflate(R.layout.item_product_list_5, parent, false);
        return new DashboardViewHolder(Objects.requireNonNull(view));
    }
}
