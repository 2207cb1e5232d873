/*
 * The list of communal services on the communal tab, one row a service with its name, debt,
 * switch and amount field. A row's switch runs DispatchCallback kind 4, which fills or clears the
 * amount and reads changeListener to have the tab recalculate its totals; an edited amount is
 * kept in the service's amountInputted and also recalculates them.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.communal.Service;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Every row is built in code rather than inflated from a layout, and each holder is marked
 * non-recyclable when bound, so a row's views stay tied to one service.
 */
public final class CommunalServiceAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final ArrayList<Service> services;
    /**
     * Set by the tab that owns the list; while it is null, edits still update the service but
     * nothing recalculates the totals. Its owner is cast to FragmentCommunalTab.
     */
    public TabListener changeListener;

    public CommunalServiceAdapter(Context context, ArrayList<Service> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public final int getItemCount() {
        return this.services.size();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sixteen density-independent pixels in device pixels: at density 2.0 this is 32, giving
        // 32 px side padding, 16 px top and bottom, and a 96 by 64 px switch.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CommunalServiceHolder holder = new CommunalServiceHolder(row);
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        holder.nameView = new TextView(context);
        // Width 0 with weight 1 makes the name take all the width the switch leaves.
        line.addView(holder.nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        holder.toggle = new SwitchButton(context);
        line.addView(holder.toggle, new LinearLayout.LayoutParams(padding * 3, padding * 2));
        row.addView(line);
        holder.debtView = new TextView(context);
        row.addView(holder.debtView);
        holder.amountInput = new EditText(context);
        holder.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        row.addView(holder.amountInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        CommunalServiceHolder holder = (CommunalServiceHolder) viewHolder;
        Service service = this.services.get(position);
        holder.nameView.setText(service.getName() != null ? service.getName() : service.getTypeName());
        holder.debtView.setText(service.getDebt() != null ? service.getDebt() : "");
        // The old listener is removed before setChecked so that restoring the saved state does not
        // run DispatchCallback as if the user had flipped the switch.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(service.isChecked());
        holder.amountInput.setEnabled(service.isChecked());
        // An amount of zero or less, or an unchecked service, shows an empty field.
        holder.amountInput.setText(service.isChecked() && service.getAmountInputted() > 0 ? String.valueOf(service.getAmountInputted()) : "");
        // The watcher is added after setText, so filling the field during binding does not write
        // back to the service or trigger a recalculation.
        holder.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commas are stripped as thousands separators, so "1,250.5" becomes 1250.5; text
                // that does not parse, including an empty field, stores 0.0.
                Double amount = StringsKt.toDoubleOrNull(s.toString().replace(",", ""));
                service.setAmountInputted(amount != null ? amount : 0.0d);
                TabListener listener = changeListener;
                if (listener != null) {
                    ((FragmentCommunalTab) listener.owner).calculateDebtAndAmount();
                }
            }
        });
        // Attached only after the state is restored, so it reacts to user changes alone.
        holder.toggle.setOnCheckedChangeListener(new DispatchCallback(service, holder, this, 4));
        // Without this, a recycled holder would keep the previous service's watcher and its edits
        // would change the wrong service.
        holder.setIsRecyclable(false);
    }
}
