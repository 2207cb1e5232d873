/*
 * Turns a list of Requisite records into RecyclerView rows. onCreateViewHolder inflates
 * R.layout.requisite_item and caches each field view on a RequisiteViewHolder. onBindViewHolder
 * fills those views from the requisite at the row's position. Each optional group of views is
 * shown or hidden depending on whether its value is null. When getSwiftMedBicVal() is null, the
 * row shows emptyText in place of the swiftMedBic, interBank and account views. context,
 * requisites and emptyText are read directly by every callback, so they must be set before the
 * list is shown.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.requisites.Requisite;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RequisiteAdapter extends RecyclerAdapterBase {
    public Context context;
    /**
     * Backing list that the adapter reads but never changes. getItemCount and onBindViewHolder
     * both call into it, so it must not be null once the list is shown.
     */
    public ArrayList<Requisite> requisites;
    public String emptyText;
    /**
     * Stored here but not used by the binding code below; the share icon's click handler gets the
     * adapter itself instead.
     */
    public RequisiteActionListener shareListener;

    public RequisiteAdapter(Context context, List<Requisite> requisites) {
        this.context = context;
        this.requisites = new ArrayList<>(requisites);
    }

    /**
     * Item ids are just positions, so a row's id changes whenever items are inserted or removed
     * ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.requisites.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater
                .from(this.context)
                .inflate(R.layout.requisite_item, parent, false);

        // The view lookups below run once per holder rather than on every bind. The holder keeps
        // them so onBindViewHolder can reach them without searching the view tree again.
        RequisiteViewHolder view = new RequisiteViewHolder(Objects.requireNonNull(inflatedView));

        view.swiftMedBic = inflatedView.findViewById(R.id.swiftMedBic);
        view.swiftMedBicVal = inflatedView.findViewById(R.id.swiftMedBicVal);
        view.bankName = inflatedView.findViewById(R.id.bankName);
        view.bankAddr = inflatedView.findViewById(R.id.bankAddr);
        view.interBankName = inflatedView.findViewById(R.id.interBankName);
        view.interBankAddr = inflatedView.findViewById(R.id.interBankAddr);
        view.swiftBic = inflatedView.findViewById(R.id.swiftBic);
        view.swiftBicVal = inflatedView.findViewById(R.id.swiftBicVal);
        view.accountName = inflatedView.findViewById(R.id.accoName);
        view.accountVal = inflatedView.findViewById(R.id.accoVal);
        view.bic = inflatedView.findViewById(R.id.bic);
        view.bicVal = inflatedView.findViewById(R.id.bicVal);
        view.accName = inflatedView.findViewById(R.id.accName);
        view.accVal = inflatedView.findViewById(R.id.accVal);
        view.account = inflatedView.findViewById(R.id.account);
        view.receiver = inflatedView.findViewById(R.id.receiver);
        view.title = inflatedView.findViewById(R.id.title);
        view.emptyText = inflatedView.findViewById(R.id.empty_text);
        view.benName = inflatedView.findViewById(R.id.benName);
        view.benAccName = inflatedView.findViewById(R.id.benAccName);
        view.shareIcon = inflatedView.findViewById(R.id.shareIcon);

        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        RequisiteViewHolder requisiteHolder = (RequisiteViewHolder) holder;

        Context ctx = this.context;

        TextView swiftMedBic = requisiteHolder.swiftMedBic;
        TextView swiftMedBicVal = requisiteHolder.swiftMedBicVal;
        TextView bankName = requisiteHolder.bankName;
        TextView bankAddr = requisiteHolder.bankAddr;
        TextView interBankName = requisiteHolder.interBankName;
        TextView interBankAddr = requisiteHolder.interBankAddr;
        TextView swiftBic = requisiteHolder.swiftBic;
        TextView swiftBicVal = requisiteHolder.swiftBicVal;
        TextView accName = requisiteHolder.accountName;
        TextView accValue = requisiteHolder.accountVal;
        TextView bic = requisiteHolder.bic;
        TextView bicValue = requisiteHolder.bicVal;
        TextView accNameText = requisiteHolder.accName;
        TextView accValText = requisiteHolder.accVal;
        TextView account = requisiteHolder.account;
        TextView receiver = requisiteHolder.receiver;
        TextView title = requisiteHolder.title;
        TextView emptyTextView = requisiteHolder.emptyText;
        TextView _benName = requisiteHolder.benName;
        TextView _benAccName = requisiteHolder.benAccName;
        ImageView shareIcon = requisiteHolder.shareIcon;

        // The title depends on the list size as well as the position. With three requisites,
        // position 0 shows the detail string followed by " 1", and a single requisite shows the
        // acco_details string with no number.
        Requisite requisite = this.requisites.get(position);


        if (this.requisites.size() == 1) {
            title.setText(ctx.getString(R.string.acco_details));
        } else {
            title.setText(ctx.getString(R.string.detail) + " " + (position + 1));
        }

        bankName.setText(requisite.getBenBankName());
        bankAddr.setText(requisite.getBenBankAddr());

        // The account-name and account-value views are only made visible here, never hidden. They
        // are hidden later in the method when getSwiftMedBicVal() is null.
        if (requisite.getAccName() != null) {
            ExtensionsKt.makeVisible(accNameText);
            accNameText.setText(requisite.getAccName());
        }

        if (requisite.getAccVal() != null) {
            ExtensionsKt.makeVisible(accValText);
            accValText.setText(requisite.getAccVal());
        }


        // With no getSwiftMedBicVal(), the whole swiftMedBic, interBank and account group is
        // hidden and the empty-text view shows the adapter's emptyText. This includes the views
        // made visible just above.
        if (requisite.getSwiftMedBicVal() == null) {
            ExtensionsKt.makeGone(interBankName);
            ExtensionsKt.makeGone(interBankAddr);
            ExtensionsKt.makeGone(swiftMedBic);
            ExtensionsKt.makeGone(swiftMedBicVal);
            ExtensionsKt.makeGone(accValText);
            ExtensionsKt.makeGone(accNameText);
            ExtensionsKt.makeGone(accName);
            ExtensionsKt.makeGone(accValue);
            ExtensionsKt.makeVisible(emptyTextView);
            emptyTextView.setText(this.emptyText);
        } else {

            // The interBank pair is shown or hidden based on the address alone. The name is
            // displayed whenever the address exists, even if the name itself is null.
            if (requisite.getInterBankAddr() == null) {
                ExtensionsKt.makeGone(interBankName);
                ExtensionsKt.makeGone(interBankAddr);
            } else {
                interBankName.setText(requisite.getInterBankName());
                interBankAddr.setText(requisite.getInterBankAddr());
            }

            if (requisite.getSwiftMedBicVal() == null) {
                ExtensionsKt.makeGone(swiftMedBic);
                ExtensionsKt.makeGone(swiftMedBicVal);
            } else {
                swiftMedBic.setText(requisite.getSwiftMedBic());
                swiftMedBicVal.setText(requisite.getSwiftMedBicVal());
            }
        }

        // The SWIFT BIC pair is checked independently of the branch above. It can appear even when
        // the empty text is shown.
        if (requisite.getSwiftBicVal() == null) {
            ExtensionsKt.makeGone(swiftBic);
            ExtensionsKt.makeGone(swiftBicVal);
        } else {
            swiftBic.setText(requisite.getSwiftBic());
            swiftBicVal.setText(requisite.getSwiftBicVal());
        }

        // This may hide accName and accValue a second time after the branch above; hiding an
        // already-gone view has no further effect.
        if (requisite.getAccountVal() == null) {
            ExtensionsKt.makeGone(accName);
            ExtensionsKt.makeGone(accValue);
        } else {
            accName.setText(requisite.getAccountName());
            accValue.setText(requisite.getAccountVal());
        }

        account.setText(requisite.getAccount());
        receiver.setText(requisite.getReceiver());
        _benName.setText(requisite.getBenName());
        _benAccName.setText(requisite.getBenAccName());


        // Like the account-name views, bic and bicValue are only ever switched on here. Nothing in
        // this method hides them.
        if(requisite.getBic() != null) {
            ExtensionsKt.makeVisible(bic);
            bic.setText(requisite.getBic());
        }

        if(requisite.getBicVal() != null) {
            ExtensionsKt.makeVisible(bicValue);
            bicValue.setText(requisite.getBicVal());
        }


        // The share icon is resolved by name through DTM for every bound row, not just once per
        // holder.
        shareIcon.setImageResource(DTM.INSTANCE.getDrawableResource(ctx, "ic_share"));

        // The click listener is given the adapter and this row's requisite, so a tap acts on the
        // item bound here rather than on whichever item the holder shows later.
        shareIcon.setOnClickListener(new ItemClickListener(2, this, requisite));

        // Binding only switches some views on and others off, never back again. Marking the holder
        // non-recyclable keeps a later row from inheriting the visibility left by an earlier one.
        requisiteHolder.setIsRecyclable(false);
    }

}
