// Rows of the call-back screen's dialling-code picker (XCountry.CountryModel: country code and dialling root); a tap hands the country to onSelectListener.
package unnamed;

import am.ardshin.mobile.modern.util.XCountry;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows one tappable text row per country in items, built in code with no layout file.
 * onCreateViewHolder makes the TextView and stores it in a TextViewHolder2, onBindViewHolder
 * writes the country and the tap into it, and setItems swaps the whole list.
 */
public final class PhoneCodeAdapter extends RecyclerAdapterBase {
    /**
     * Public and replaceable; going through setItems keeps the shown rows in step with the list.
     */
    public ArrayList<XCountry.CountryModel> items;
    public final Context context;
    public CountrySelectListener onSelectListener;

    public PhoneCodeAdapter(ArrayList<XCountry.CountryModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** Shows the given list instead of the current one. */
    public void setItems(ArrayList<XCountry.CountryModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp in pixels: at density 2.0 this is 32 px on every side, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        TextViewHolder2 holder = new TextViewHolder2(text);
        holder.textView = text;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        XCountry.CountryModel country = items.get(position);
        // The cast holds because onCreateViewHolder only returns TextViewHolder2.
        TextView text = ((TextViewHolder2) holder).textView;
        text.setText(country.getCca2() + "  " + country.getRootCode());
        // The listener is read when the row is tapped, so one set after binding still gets the
        // tap; with none set the tap does nothing.
        text.setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onCountrySelected(country);
            }
        });
    }
}
