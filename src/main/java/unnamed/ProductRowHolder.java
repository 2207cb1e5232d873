/*
 * Row of a product list (accounts, deposits, depo, loans, confirmations): description, number,
 * amount, and for depo its title, sign and rate.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up every row view once, in the constructor, and subclasses such as ProductEditViewHolder
 * reuse these fields. companyView holds the description, timeView the number, labelView the
 * amount, identifierView the title, imageView (a TextView) the rate, enteredHiddenData the sign
 * icon and mappedList the extra layout.
 */
public class ProductRowHolder extends ViewHolderBase {
    public final Context context;
    public final View containerView;
    public final TextView companyView;
    public final TextView timeView;
    public final TextView labelView;
    public final TextView identifierView;
    public final TextView imageView;
    public final ImageView enteredHiddenData;
    public final View mappedList;

    public ProductRowHolder(View view, Context context) {
        super(view);
        this.context = context;
        // findViewById returns null for an id the inflated layout lacks, so the field stays null
        // in that case.
        containerView = view.findViewById(R.id.layoutProductRow);
        companyView = view.findViewById(R.id.textProductDescription);
        timeView = view.findViewById(R.id.textProductNumber);
        labelView = view.findViewById(R.id.textProductAmount);
        identifierView = view.findViewById(R.id.textProductTitle);
        imageView = view.findViewById(R.id.textProductRate);
        enteredHiddenData = view.findViewById(R.id.imageProductSign);
        mappedList = view.findViewById(R.id.layoutProductExtra);
    }
}
