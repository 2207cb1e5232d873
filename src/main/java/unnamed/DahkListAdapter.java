/*
 * Shows a list of DAHK records in a RecyclerView, binding each record's request id, formatted
 * debt, date and calc-percent flag into text views. Because the view type is the position itself,
 * onCreateViewHolder receives 0 only for the first row, which gets the light layout, while every
 * other row uses the regular one. The holder's text views are looked up once at creation and
 * reused on each bind.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.dahk.DAHK;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DahkListAdapter extends RecyclerAdapterBase {
    public ArrayList items;
    public final Context context;

    public DahkListAdapter(ArrayList arrayList, Context context) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is reused
     * only for the same position.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        DahkViewHolder holder = (DahkViewHolder) viewHolderBase;
        Object obj = this.items.get(i);
        // getClass() throws NullPointerException here if the list holds null at this position.
        obj.getClass();
        DAHK dahk = (DAHK) obj;
        holder.requestIdText.setText(dahk.getRequestid());
        TextView textView = holder.debtText;
        // The debt is formatted with separators, passed through addAmountZeros and suffixed with "
        // AMD".
        MiscUtils.setConcatenatedText(ExtensionsKt.addAmountZeros(CommaSeparatedText.INSTANCE.getDecimalFormattedString(dahk.getDebt())), " AMD", textView);
        holder.dateText.setText(dahk.getMdate());
        // Only the exact string "1" shows yes, and null or any other value shows no.
        if (Intrinsics.areEqual(dahk.isCalcPercent(), "1")) {
            holder.calcPercentText.setText(R.string.yes);
        } else {
            holder.calcPercentText.setText(R.string.no);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(i == 0 ? R.layout.item_dahk_light : R.layout.item_dahk, viewGroup, false);
        DahkViewHolder holder = new DahkViewHolder(Objects.requireNonNull(inflate));
        View findViewById = inflate.findViewById(R.id.dahkRequestId);
        // Each getClass() call fails at once with NullPointerException when the inflated layout
        // lacks the expected id.
        findViewById.getClass();
        holder.requestIdText = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.dahkDebt);
        findViewById2.getClass();
        holder.debtText = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.dahkMDate);
        findViewById3.getClass();
        holder.dateText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.linearLayoutWithMargins);
        findViewById4.getClass();
        LinearLayout layout = (LinearLayout) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.dahkCalcPercent);
        findViewById5.getClass();
        holder.calcPercentText = (TextView) findViewById5;
        return holder;
    }
}
