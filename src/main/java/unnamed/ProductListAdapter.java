/*
 * Shows products as cards in a RecyclerView. onCreateViewHolder inflates a card and caches its
 * views in a ProductViewHolder, and onBindViewHolder fills the icon, title and balance from the
 * Product at that position. The icon and title depend on the product's sourceId, the balance is
 * masked for sourceId 2, and when showCheck is on, only the row at selectedPosition shows a check.
 * Taps go to a ClickDispatcher4 built with this adapter, the holder and the product.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final boolean showCheck;
    public ProductSelectionListener listener;
    public ArrayList products;
    public final XMap currencyMap = new XMap();

    /**
     * -1 means no row is selected, so no check icon shows until this is set to a row index.
     */
    public int selectedPosition = -1;

    public ProductListAdapter(Context context, ArrayList products, boolean showCheck) {
        Objects.requireNonNull(products);
        this.showCheck = showCheck;
        this.context = context;
        this.products = products;
    }

    public final void setListener(ProductSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the item id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_product_card, viewGroup, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(Objects.requireNonNull(inflate));
        View typeIconView = inflate.findViewById(R.id.productItemTypeIcon);
        // getClass on each found view throws NullPointerException if the layout lacks that id, so
        // a missing view fails when the holder is created rather than when it is bound.
        typeIconView.getClass();
        productViewHolder.typeIcon = (ImageView) typeIconView;
        View checkView = inflate.findViewById(R.id.productItemCheck);
        checkView.getClass();
        productViewHolder.checkIcon = (ImageView) checkView;
        View titleView = inflate.findViewById(R.id.productItemTitle);
        titleView.getClass();
        productViewHolder.titleText = (TextView) titleView;
        View balanceView = inflate.findViewById(R.id.productItemBalance);
        balanceView.getClass();
        productViewHolder.balanceText = (TextView) balanceView;
        View containerView = inflate.findViewById(R.id.productItemContainer);
        containerView.getClass();
        productViewHolder.itemContainer = (LinearLayout) containerView;
        View iconContainerView = inflate.findViewById(R.id.productItemIconContainer);
        iconContainerView.getClass();
        productViewHolder.iconContainer = (RelativeLayout) iconContainerView;
        return productViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolderBase;
        TextView balanceView = productViewHolder.balanceText;
        TextView titleView = productViewHolder.titleText;
        Object obj = products.get(i);
        obj.getClass();
        Product product = (Product) obj;
        productViewHolder.checkIcon.setImageResource(DTM.INSTANCE.getDrawableResource(context, "ic_lang_check"));
        productViewHolder.iconContainer.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "list_item_icon_bg"));
        // Rows with sourceId 0 get the account icon and show the product type when main equals 1,
        // or the product id otherwise. Every other sourceId gets the card icon and a title joined
        // from ctype, product type and short masked card number, separated by spaces.
        if (Intrinsics.areEqual(product.getSourceId(), "0")) {
            productViewHolder.typeIcon.setImageResource(DTM.INSTANCE.getDrawableResource(context, "ic_account_dashboard"));
            if (Intrinsics.areEqual(product.getMain(), "1")) {
                titleView.setText(product.getProductType());
            } else {
                titleView.setText(product.getProductId());
            }
        } else {
            productViewHolder.typeIcon.setImageResource(DTM.INSTANCE.getDrawableResource(context, "ic_card_dashboard"));
            titleView.setText(ExceptionFactory.join(product.getCtype(), " ", product.getProductType(), " ", product.getShortMaskedCardNum()));
        }
        // When showCheck is false, the check icon's visibility is never touched here, so it keeps
        // its layout default.
        if (showCheck) {
            // Both branches set visibility because a recycled holder may still show the check from
            // a row that was selected before.
            if (selectedPosition == i) {
                ExtensionsKt.makeVisible(productViewHolder.checkIcon);
            } else {
                ExtensionsKt.makeGone(productViewHolder.checkIcon);
            }
        }
        // For sourceId 2, four asterisks replace the amount before the currency symbol. Other rows
        // format the balance, using "0.0" when it is null. The U+200E marks around the text keep
        // it ordered left to right inside right-to-left layouts.
        if (Intrinsics.areEqual(product.getSourceId(), "2")) {
            balanceView.setText("\u200e**** " + currencyMap.getCurrencySymbol(context, product.getCurrency()) + "\u200e");
        } else {
            CommaSeparatedText commaSeparatedText = CommaSeparatedText.INSTANCE;
            String balance = product.getBalance();
            balanceView.setText(ExceptionFactory.joinPadded("\u200e", commaSeparatedText.getDecimalFormattedString(balance == null ? "0.0" : balance), " ", currencyMap.getCurrencySymbol(context, product.getCurrency()), "\u200e"));
        }
        productViewHolder.itemContainer.setOnClickListener(new ClickDispatcher4(this, productViewHolder, product, 5));
        productViewHolder.setIsRecyclable(true);
    }
}
