/*
 * Routes UI events from the same-bank transfer screen to static handlers on
 * FragmentServiceTransferMyBank. One class implements every listener interface the screen needs,
 * and each instance is built with an id. Callbacks shared by several widgets switch on that id to
 * pick the handler, while single-purpose callbacks ignore it. The fragment is fixed at
 * construction, so a separate instance is needed for each fragment and id. An id that no case
 * matches falls to the default branch instead of being rejected.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;
import am.ardshin.mobile.modern.util.XCountry;
import am.ardshin.mobile.modern.util.XTimer;

import android.graphics.Bitmap;

import lens24.intent.Card;
import lens24.intent.ScanCardCallback;

public final class BankTransferCallback implements ActionCallbacks, ButtonClickListener, RightIconCallback, ChangeListener, ClickCallback, ProductSelectionListener, InputCallback, ScanCardCallback.SuccessListener, ActionListener, CountrySelectListener, ContactCallback, XTimer.TimerHandlerInterface, BackPressCallback, CompleteCallback, StringPairCallback, ValueChangeListener, DataListener {
    /**
     * Chooses the handler in the switching callbacks. Each switch gives the same number its own
     * meaning, so an id only makes sense for the interface the instance is passed as.
     */
    public final int id;
    public final FragmentServiceTransferMyBank fragment;

    public BankTransferCallback(FragmentServiceTransferMyBank fragmentServiceTransferMyBank, int i) {
        this.id = i;
        this.fragment = fragmentServiceTransferMyBank;
    }

    @Override
    public final void click() {
        int i = this.id;
        FragmentServiceTransferMyBank fragmentServiceTransferMyBank = this.fragment;
        switch (i) {
            case 1:
                FragmentServiceTransferMyBank.onCardTabSelected(fragmentServiceTransferMyBank);
                return;
            case 2:
                FragmentServiceTransferMyBank.onPhoneTabSelected(fragmentServiceTransferMyBank);
                return;
            default:
                FragmentServiceTransferMyBank.onAccountTabSelected(fragmentServiceTransferMyBank);
                return;
        }
    }

    @Override
    public final void complete() {
        int i = this.id;
        FragmentServiceTransferMyBank fragmentServiceTransferMyBank = this.fragment;
        switch (i) {
            case 14:
                FragmentServiceTransferMyBank.checkAccountDelayed(fragmentServiceTransferMyBank);
                return;
            case 15:
                FragmentServiceTransferMyBank.calculateCommission(fragmentServiceTransferMyBank);
                return;
            case 17:
                FragmentServiceTransferMyBank.hideFavorites(fragmentServiceTransferMyBank);
                return;
            case 20:
                FragmentServiceTransferMyBank.selectInitialProduct(fragmentServiceTransferMyBank);
                return;
            case 21:
                FragmentServiceTransferMyBank.applyTemplate(fragmentServiceTransferMyBank);
                return;
            default:
                FragmentServiceTransferMyBank.resetDataSetFlag(fragmentServiceTransferMyBank);
                return;
        }
    }

    @Override
    public final void onEdit() {
        FragmentServiceTransferMyBank.onCountryClick(this.fragment);
    }

    @Override
    public final void onSwitch() {
        FragmentServiceTransferMyBank.onProductsClick(this.fragment);
    }

    @Override
    public final void onContactSelected(Contact contact) {
        FragmentServiceTransferMyBank.onContactPicked(this.fragment, contact);
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceTransferMyBank.navigateBack(this.fragment);
    }

    @Override
    public final void onChange() {
        int i = this.id;
        FragmentServiceTransferMyBank fragmentServiceTransferMyBank = this.fragment;
        switch (i) {
            case 4:
                FragmentServiceTransferMyBank.onAccountInputChanged(fragmentServiceTransferMyBank);
                return;
            case 6:
                FragmentServiceTransferMyBank.onCardInputChanged(fragmentServiceTransferMyBank);
                return;
            default:
                FragmentServiceTransferMyBank.onPhoneInputChanged(fragmentServiceTransferMyBank);
                return;
        }
    }

    @Override
    public final void onFavoriteSelected(Favorite favorite) {
        FragmentServiceTransferMyBank.onFavoriteSelected(this.fragment, favorite);
    }

    @Override
    public final void accept(String obj, String obj2) {
        FragmentServiceTransferMyBank.makePaymentWithKeys(this.fragment, obj, obj2);
    }

    @Override
    public final void onTextEntered(String str) {
        int i = this.id;
        FragmentServiceTransferMyBank fragmentServiceTransferMyBank = this.fragment;
        switch (i) {
            case 18:
                FragmentServiceTransferMyBank.filterCountries(fragmentServiceTransferMyBank, str);
                return;
            default:
                FragmentServiceTransferMyBank.filterContacts(fragmentServiceTransferMyBank, str);
                return;
        }
    }

    @Override
    public final void onPrimaryAction() {
        int i = this.id;
        FragmentServiceTransferMyBank fragmentServiceTransferMyBank = this.fragment;
        switch (i) {
            case 3:
                FragmentServiceTransferMyBank.onContactsButtonClick(fragmentServiceTransferMyBank);
                return;
            default:
                FragmentServiceTransferMyBank.onScanCardClick(fragmentServiceTransferMyBank);
                return;
        }
    }

    @Override
    public final void onProductSelected(Product product) {
        FragmentServiceTransferMyBank.onProductPicked(this.fragment, product);
    }

    @Override
    public final void onResult(Card card, Bitmap bitmap) {
        FragmentServiceTransferMyBank.onCardScanned(this.fragment, card, bitmap);
    }

    @Override
    public final void onCountrySelected(XCountry.CountryModel countryModel) {
        FragmentServiceTransferMyBank.onCountryPicked(this.fragment, countryModel);
    }

    @Override
    public final void onToggle(Object obj) {
        FragmentServiceTransferMyBank.onContactsPermissionResult(this.fragment, ((Boolean) obj).booleanValue());
    }
}
