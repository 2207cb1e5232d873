/*
 * Shows a list of products in a RecyclerView-style adapter, choosing a regular row or a header by
 * each item's view type. An edit mode fixed at construction decides the row behaviour: normal rows
 * get click and long-click handlers, while edit rows get a touch handler and a shaking animation.
 * For dragging, onItemMove swaps entries in the shared list and notifies observers. Row binding
 * formats the amount with currency symbols looked up in an XMap and adds title, sign and rate
 * details for deposit items.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.depo.Depo;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientProductAdapter extends RecyclerAdapterBase implements ItemMoveAdapter {
    /**
     * This is the caller's list, not a copy, and onItemMove reorders it in place, so the caller
     * sees the new order too.
     */
    public final ArrayList items;
    public Function1<ViewHolderBase, Unit> dragListener;
    public Function0<Unit> itemListener;
    public final XMap currencyMap;
    public final boolean editMode;
    public final Context context;
    public final Function1<String, Unit> callback;
    private ColorStateList defaultRateColors;

    public ClientProductAdapter(Context context, ArrayList items, boolean editMode, Function1<String, Unit> callback) {
        this.context = context;
        this.items = items;
        this.currencyMap = new XMap();
        this.editMode = editMode;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Uses the position as the id, so after a swap an id belongs to the slot rather than to
        // the item.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        Integer viewType = ((ProductItem) items.get(position)).getViewType();
        // A null view type falls back to 0, which onCreateViewHolder treats as a regular product
        // row; any other value gives a header.
        return viewType != null ? viewType.intValue() : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        Context context = this.context;
        ProductItem item = (ProductItem) items.get(position);
        // Header holders skip all of the binding below and are only marked recyclable.
        if (holder instanceof ProductRowHolder) {
            ProductRowHolder productViewHolder = (ProductRowHolder) holder;
            TextView rateView = productViewHolder.imageView;
            ImageView signView = productViewHolder.enteredHiddenData;
            TextView titleView = productViewHolder.identifierView;
            TextView amountView = productViewHolder.labelView;
            View view = productViewHolder.containerView;
            view.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "bg_product_item"));
            productViewHolder.companyView.setText(item.getProductDesc());
            productViewHolder.timeView.setText(item.getProductNumber());
            if (item.showCurrency()) {
                // The amount is wrapped in U+202A and U+202C, a left-to-right embedding and its
                // closing mark, so the number and symbol keep their order inside right-to-left
                // text; amount 1500 with symbol "$" shows as "1500 $" between those marks.
                amountView.setText("\u202a" + item.getProductAmount() + " " + currencyMap.getCurrencySymbol(context, item.getProductCurrency()) + "\u202c");
            } else {
                amountView.setText("\u202a" + item.getProductAmount() + "\u202c");
            }
            // For DEPO items this replaces the text set above: show value type "2" drops the
            // currency symbol and any other value keeps it.
            if (item.getProductType() == PRODUCT_TYPE.DEPO) {
                Depo depo = (Depo) item;
                if (kotlin.collections.ArraysKt.contains(new String[]{"2"}, depo.getShowValueType())) {
                    amountView.setText("\u202a" + depo.getProductAmount() + "\u202c");
                } else {
                    amountView.setText("\u202a" + depo.getProductAmount() + " " + currencyMap.getCurrencySymbol(context, depo.getProductCurrency()) + "\u202c");
                }
            }
            if (defaultRateColors == null) {
                defaultRateColors = rateView.getTextColors();
            }
            rateView.setTextColor(defaultRateColors);
            rateView.setText("");
            ExtensionsKt.makeGone(signView);
            ExtensionsKt.makeGone(titleView);
            if (item.getProductType() == PRODUCT_TYPE.DEPO) {
                Integer productTitle = item.getProductTitle();
                if (productTitle != null) {
                    int intValue = productTitle.intValue();
                    // The Integer title goes to setText(int), so it is used as a string resource
                    // id rather than printed as a number.
                    titleView.setText(intValue);
                    ExtensionsKt.makeVisible(titleView);
                }
                String productSign = item.getProductSign();
                // The sign icon and the rate appear only when the sign is not blank; sign "1"
                // picks one icon, and any other value picks the other icon and recolours the rate
                // text.
                if (productSign != null && !StringsKt.isBlank(productSign)) {
                    ExtensionsKt.makeVisible(signView);
                    if (Intrinsics.areEqual(item.getProductSign(), "1")) {
                        signView.setImageResource(R.drawable.sign_view_349);
                    } else {
                        signView.setImageResource(R.drawable.sign_view_343);
                        rateView.setTextColor(context.getColor(R.color.rate_view_70));
                    }
                    String productIntRate = item.getProductIntRate();
                    if (productIntRate != null && !StringsKt.isBlank(productIntRate)) {
                        MiscUtils.setConcatenatedText(item.getProductIntRate(), "%", rateView);
                    }
                }
            }
            PRODUCT_TYPE[] typeArr = new PRODUCT_TYPE[4];
            typeArr[0] = PRODUCT_TYPE.ACCOUNT;
            typeArr[1] = PRODUCT_TYPE.CARD;
            typeArr[2] = PRODUCT_TYPE.DEPOSIT;
            typeArr[3] = PRODUCT_TYPE.LOAN;
            if (kotlin.collections.ArraysKt.contains(typeArr, item.getProductType())) {
                App.Companion.getClass();
            }
            if (kotlin.collections.ArraysKt.contains(new PRODUCT_TYPE[]{PRODUCT_TYPE.DEPOSIT, PRODUCT_TYPE.LOAN}, item.getProductType())) {
                // Deposit and loan rows hide the holder's mapped list.
                ExtensionsKt.makeGone(productViewHolder.mappedList);
            } else {
                ExtensionsKt.makeVisible(productViewHolder.mappedList);
            }
            // editMode is final, so a row gets either click handling or drag handling, never both;
            // confirm-type rows also get no long-click handler.
            if (!this.editMode) {
                view.setOnClickListener(new ClickHandler(28, this, item));
                if (item.getProductType() != PRODUCT_TYPE.CONFIRM) {
                    view.setOnLongClickListener(new LongClickHandler(this, 0));
                } else {
                    view.setOnLongClickListener(null);
                }
            }
            if (this.editMode) {
                view.setOnTouchListener(new ProductTouchListener(this, holder, 1));
                ExtensionsKt.startShakingAnimation(view);
            }
        }
        // Runs for every holder type, so rows stay recyclable whichever branch ran.
        holder.setIsRecyclable(true);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // View type 0 inflates the product layout and wraps it in an edit or a regular holder,
        // depending on editMode; every other type inflates the header layout.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View inflate = inflater.inflate(R.layout.item_product_3, parent, false);
            if (this.editMode) {
                // getClass on the inflated view works only as a null check, throwing
                // NullPointerException if inflation returned null.
                inflate.getClass();
                return new ProductEditViewHolder(this, inflate, context);
            }
            inflate.getClass();
            return new ProductRowHolder(inflate, context);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.item_product_4, parent, false);
        headerView.getClass();
        return new HeaderViewHolder(headerView);
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        // Takes the item out and puts it in at its new place, so a move from 0 to 3 shifts items 1
        // to 3 up by one; notifyItemMoved then reports the move to observers.
        this.items.add(toPosition, this.items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }
}
