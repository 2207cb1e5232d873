/*
 * Binds a list of Loan objects into rows that show an icon, the description, and the amount
 * followed by its currency symbol. When selectable is false the row holder is made clickable; when
 * it is true the holder is made non-clickable. Taps on a row go through a ClickDispatcher4 that
 * receives the adapter, the holder and the loan.
 */
package unnamed;

import unnamed.ViewHolderBase;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMap;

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

public final class LoanAdapter extends RecyclerAdapterBase {
    public final boolean selectable;
    public final Context context;
    public final ArrayList loans;
    public final XMap itemStates;
    /**
     * -1 means no row is selected, so no check icon shows until a position is set.
     */
    public int selectedPosition;
    public LoanSelectionListener listener;

    public LoanAdapter(Context context, ArrayList arrayList, boolean z) {
        this.itemStates = new XMap();
        this.selectedPosition = -1;
        this.selectable = z;
        this.context = context;
        this.loans = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.loans.size();
    }

    /**
     * The position doubles as the id, so ids shift when loans are inserted or removed.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase baseViewHolder, int i) {
        TextTypeViewHolder textTypeViewHolder = (TextTypeViewHolder) baseViewHolder;
        Object obj = this.loans.get(i);
        obj.getClass();
        Loan loan = (Loan) obj;
        textTypeViewHolder.checkIcon.setImageResource(DTM.INSTANCE.getDrawableResource(this.context, "ic_lang_check"));
        textTypeViewHolder.relativeContainer.setBackgroundResource(DTM.INSTANCE.getDrawableResource(this.context, "list_item_icon_bg"));
        textTypeViewHolder.iconView.setImageResource(DTM.INSTANCE.getDrawableResource(this.context, "ic_own_loan"));
        textTypeViewHolder.titleText.setText(loan.getDescription());
        TextView textView = textTypeViewHolder.itemLayout;
        // A missing amount shows as "0.0". For example, a null amount with currency symbol S
        // renders as "0.0 S".
        String loanAmount = loan.getLoanAmount();
        if (loanAmount == null) {
            loanAmount = "0.0";
        }
        String str = loanAmount;
        // itemStates turns the loan's currency into the symbol shown after the amount, separated
        // by one space.
        String currencySymbol = this.itemStates.getCurrencySymbol(this.context, loan.getCurrency());
        StringBuilder sb = new StringBuilder(str);
        sb.append(" ");
        sb.append(currencySymbol);
        textView.setText(sb.toString());
        textTypeViewHolder.linearContainer.setOnClickListener(new ClickDispatcher4(this, textTypeViewHolder, loan, 9));
        // Only selectable lists change the check icon, making it visible only at selectedPosition.
        // In a non-selectable list the icon keeps the visibility it already has.
        if (this.selectable) {
            if (this.selectedPosition == i) {
                ExtensionsKt.makeVisible(textTypeViewHolder.checkIcon);
            } else {
                ExtensionsKt.makeGone(textTypeViewHolder.checkIcon);
            }
        }
        textTypeViewHolder.setIsRecyclable(!this.selectable);
    }

    /**
     * Inflates the row layout without attaching it to the parent, then finds each child view by
     * id. A missing view fails at its getClass check with NullPointerException, so the layout must
     * contain all six views.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_loan, viewGroup, false);
        TextTypeViewHolder textTypeViewHolder = new TextTypeViewHolder(Objects.requireNonNull(inflate));
        View findViewById = inflate.findViewById(R.id.find_view_by_id);
        findViewById.getClass();
        textTypeViewHolder.checkIcon = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.icon_view_2);
        findViewById2.getClass();
        textTypeViewHolder.iconView = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.find_view_by_id3);
        findViewById3.getClass();
        textTypeViewHolder.titleText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.find_view_by_id4);
        findViewById4.getClass();
        textTypeViewHolder.itemLayout = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.on_create_view_holder_4);
        findViewById5.getClass();
        textTypeViewHolder.linearContainer = (LinearLayout) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.relative_layout_view_3);
        findViewById6.getClass();
        textTypeViewHolder.relativeContainer = (RelativeLayout) findViewById6;
        return textTypeViewHolder;
    }
}
