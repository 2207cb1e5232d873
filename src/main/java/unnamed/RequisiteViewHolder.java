/*
 * The views of a requisites card (RequisiteAdapter), set by the adapter after inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields are public and not final, so each stays null until it is assigned; using one before that
 * throws NullPointerException.
 */
public final class RequisiteViewHolder extends ViewHolderBase {
    public TextView title;
    public TextView emptyText;
    public TextView benName;
    public TextView benAccName;
    public TextView accName;
    public TextView accVal;
    public TextView accountName;
    public TextView accountVal;
    public TextView account;
    public TextView bic;
    public TextView bicVal;
    public TextView bankName;
    public TextView bankAddr;
    public TextView interBankName;
    public TextView interBankAddr;
    public TextView swiftBic;
    public TextView swiftBicVal;
    public TextView swiftMedBic;
    public TextView swiftMedBicVal;
    public TextView receiver;
    /**
     * The only ImageView; every other field is a TextView.
     */
    public ImageView shareIcon;

    /**
     * Looks up no views; it only hands the row view to ViewHolderBase.
     */
    public RequisiteViewHolder(View view) {
        super(view);
    }
}
