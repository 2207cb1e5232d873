/*
 * Acts as a no-argument callback whose result depends on the case index chosen at construction.
 * Cases 0 to 27 and the default branch each pair a Lazy that yields a ViewModelStoreOwner with one
 * specific fragment or activity, and they return a view model provider factory. Case 28 instead
 * builds a preferences data store from a Context and a PreferencesStore name. Both object fields
 * are untyped, so each case casts them, and the creator must pass objects that match the index it
 * supplies. Calling invoke forces the Lazy, so its owner exists no later than the first call.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.datastore.DataStoreFile;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.ui.activity.SearchBankActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentSuggestions;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentWelcome;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentSettings;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserAccount;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserControl;
import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagementConfirm;
import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagementView;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentTransferSuccess;
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServicePayDahk;
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceOfficer;
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTax;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;
import am.ardshin.mobile.modern.ui.fragment.services.qrpayment.FragmentServiceQRPayment;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferToAnotherCard;
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiReceiverInfo;
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverBank;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverInfo;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectTransfer;

import android.content.Context;

// Resolves the view model factory: the lazily produced owner's own factory if it has one,
// otherwise the default factory of the fragment or activity.
public final class ViewModelFactoryLookup extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default branch, which expects a SearchBankActivity.
     */
    public final int caseIndex;
    /**
     * Holds the fragment or activity whose own default factory is the fallback; in case 28 it must
     * be a Context instead.
     */
    public final Object owner;
    /**
     * Normally holds a Lazy that yields the ViewModelStoreOwner whose factory is preferred; in
     * case 28 it must be a PreferencesStore, because that branch casts it so.
     */
    public final Object viewModelOwner;

    /**
     * Stores the three values without any check, so a mismatch between the index and the object
     * types only shows up as a ClassCastException when invoke runs.
     */
    public ViewModelFactoryLookup(int i, Object obj, Object obj2) {
        // Passes 0 up to the superclass, which matches invoke taking no arguments.
        super(0);
        this.caseIndex = i;
        this.owner = obj;
        this.viewModelOwner = obj2;
    }

    @Override
    public final Object invoke() {
        // Assigned inside the if conditions, so each branch can test the returned factory for null
        // and reuse it without calling the getter a second time.
        ViewModelProvider.Factory factory;
        // Every case except 28 follows one pattern: force the Lazy, keep its result only if it
        // offers a default factory, use that factory when it is non-null, and otherwise fall back
        // to the owner's own default factory.
        switch (this.caseIndex) {
            // Case 0 expects owner to be a FragmentServicePayDahk.
            case 0:
                // Reading the Lazy here may create the ViewModelStoreOwner during this call, and
                // any exception from its initializer propagates out of invoke.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                // An owner that lacks the interface is treated like a missing one, so the cast
                // below cannot fail; for example, a plain ViewModelStoreOwner leads straight to
                // the fallback.
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                // Casting a null reference never throws, so this line also works when value was
                // cleared just above.
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                // The || short-circuits: when factoryOwner is null the getter is never called, and
                // when the getter returns null the owner's own factory is used instead.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    // Falls back to the owner's own default factory; if owner is not a
                    // FragmentServicePayDahk, this cast throws ClassCastException.
                    ViewModelProvider.Factory defaultViewModelProviderFactory = ((FragmentServicePayDahk) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
                // Reached only when the lazily produced owner supplied a non-null factory.
                return factory;
            // Case 1 runs the same lookup with a FragmentServicePoliceOfficer as the fallback
            // owner.
            case 1:
                // Each call reads the Lazy again, so repeated invoke calls reuse one owner only if
                // that Lazy keeps its first value.
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value2 instanceof HasDefaultViewModelProviderFactory)) {
                    value2 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner2 = (HasDefaultViewModelProviderFactory) value2;
                if (factoryOwner2 == null || (factory = factoryOwner2.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory2 = ((FragmentServicePoliceOfficer) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory2;
                }
                return factory;
            // Case 2 expects owner to be a FragmentServicePoliceRegistration.
            case 2:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value3 instanceof HasDefaultViewModelProviderFactory)) {
                    value3 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner3 = (HasDefaultViewModelProviderFactory) value3;
                if (factoryOwner3 == null || (factory = factoryOwner3.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory3 = ((FragmentServicePoliceRegistration) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory3;
                }
                return factory;
            // Case 3 expects owner to be a FragmentServicePropertyGarbageNew.
            case 3:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value4 instanceof HasDefaultViewModelProviderFactory)) {
                    value4 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner4 = (HasDefaultViewModelProviderFactory) value4;
                if (factoryOwner4 == null || (factory = factoryOwner4.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory4 = ((FragmentServicePropertyGarbageNew) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory4;
                }
                return factory;
            // Case 4 expects owner to be a FragmentServicePropertySearch.
            case 4:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value5 instanceof HasDefaultViewModelProviderFactory)) {
                    value5 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner5 = (HasDefaultViewModelProviderFactory) value5;
                if (factoryOwner5 == null || (factory = factoryOwner5.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory5 = ((FragmentServicePropertySearch) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory5;
                }
                return factory;
            // Case 5 expects owner to be a FragmentServicePropertyTax.
            case 5:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value6 instanceof HasDefaultViewModelProviderFactory)) {
                    value6 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner6 = (HasDefaultViewModelProviderFactory) value6;
                if (factoryOwner6 == null || (factory = factoryOwner6.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory6 = ((FragmentServicePropertyTax) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory6;
                }
                return factory;
            // Case 6 expects owner to be a FragmentServicePropertyTaxByPerson; only the fallback
            // cast differs from case 5.
            case 6:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value7 instanceof HasDefaultViewModelProviderFactory)) {
                    value7 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner7 = (HasDefaultViewModelProviderFactory) value7;
                if (factoryOwner7 == null || (factory = factoryOwner7.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory7 = ((FragmentServicePropertyTaxByPerson) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory7;
                }
                return factory;
            // Case 7 expects owner to be a FragmentServiceQRPayment.
            case 7:
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value8 instanceof HasDefaultViewModelProviderFactory)) {
                    value8 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner8 = (HasDefaultViewModelProviderFactory) value8;
                if (factoryOwner8 == null || (factory = factoryOwner8.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory8 = ((FragmentServiceQRPayment) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory8;
                }
                return factory;
            // Case 8 expects owner to be a FragmentServiceTransferByPhone.
            case 8:
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value9 instanceof HasDefaultViewModelProviderFactory)) {
                    value9 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner9 = (HasDefaultViewModelProviderFactory) value9;
                if (factoryOwner9 == null || (factory = factoryOwner9.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory9 = ((FragmentServiceTransferByPhone) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory9;
                }
                return factory;
            // Case 9 expects owner to be a FragmentServiceTransferMyBank.
            case 9:
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value10 instanceof HasDefaultViewModelProviderFactory)) {
                    value10 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner10 = (HasDefaultViewModelProviderFactory) value10;
                if (factoryOwner10 == null || (factory = factoryOwner10.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory10 = ((FragmentServiceTransferMyBank) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory10;
                }
                return factory;
            // Case 10 expects owner to be a FragmentServiceTransferToAnotherCard.
            case 10:
                ViewModelStoreOwner value11 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value11 instanceof HasDefaultViewModelProviderFactory)) {
                    value11 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner11 = (HasDefaultViewModelProviderFactory) value11;
                if (factoryOwner11 == null || (factory = factoryOwner11.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory11 = ((FragmentServiceTransferToAnotherCard) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory11;
                }
                return factory;
            // Case 11 expects owner to be a FragmentServiceUpiReceiverInfo.
            case 11:
                ViewModelStoreOwner value12 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value12 instanceof HasDefaultViewModelProviderFactory)) {
                    value12 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner12 = (HasDefaultViewModelProviderFactory) value12;
                if (factoryOwner12 == null || (factory = factoryOwner12.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory12 = ((FragmentServiceUpiReceiverInfo) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory12;
                }
                return factory;
            // Case 12 expects owner to be a FragmentServiceUpiTransferInfo.
            case 12:
                ViewModelStoreOwner value13 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value13 instanceof HasDefaultViewModelProviderFactory)) {
                    value13 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner13 = (HasDefaultViewModelProviderFactory) value13;
                if (factoryOwner13 == null || (factory = factoryOwner13.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory13 = ((FragmentServiceUpiTransferInfo) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory13;
                }
                return factory;
            // Case 13 expects owner to be a FragmentServiceVisaDirectReceiverBank.
            case 13:
                ViewModelStoreOwner value14 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value14 instanceof HasDefaultViewModelProviderFactory)) {
                    value14 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner14 = (HasDefaultViewModelProviderFactory) value14;
                if (factoryOwner14 == null || (factory = factoryOwner14.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory14 = ((FragmentServiceVisaDirectReceiverBank) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory14;
                }
                return factory;
            // Case 14 expects owner to be a FragmentServiceVisaDirectReceiverInfo.
            case 14:
                ViewModelStoreOwner value15 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value15 instanceof HasDefaultViewModelProviderFactory)) {
                    value15 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner15 = (HasDefaultViewModelProviderFactory) value15;
                if (factoryOwner15 == null || (factory = factoryOwner15.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory15 = ((FragmentServiceVisaDirectReceiverInfo) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory15;
                }
                return factory;
            // Case 15 expects owner to be a FragmentServiceVisaDirectTransfer.
            case 15:
                ViewModelStoreOwner value16 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value16 instanceof HasDefaultViewModelProviderFactory)) {
                    value16 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner16 = (HasDefaultViewModelProviderFactory) value16;
                if (factoryOwner16 == null || (factory = factoryOwner16.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory16 = ((FragmentServiceVisaDirectTransfer) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory16;
                }
                return factory;
            // Case 16 expects owner to be a FragmentServices.
            case 16:
                ViewModelStoreOwner value17 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value17 instanceof HasDefaultViewModelProviderFactory)) {
                    value17 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner17 = (HasDefaultViewModelProviderFactory) value17;
                if (factoryOwner17 == null || (factory = factoryOwner17.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory17 = ((FragmentServices) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory17;
                }
                return factory;
            // Case 17 expects owner to be a FragmentServicesManagement.
            case 17:
                ViewModelStoreOwner value18 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value18 instanceof HasDefaultViewModelProviderFactory)) {
                    value18 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner18 = (HasDefaultViewModelProviderFactory) value18;
                if (factoryOwner18 == null || (factory = factoryOwner18.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory18 = ((FragmentServicesManagement) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory18;
                }
                return factory;
            // Case 18 expects owner to be a FragmentSettings.
            case 18:
                ViewModelStoreOwner value19 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value19 instanceof HasDefaultViewModelProviderFactory)) {
                    value19 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner19 = (HasDefaultViewModelProviderFactory) value19;
                if (factoryOwner19 == null || (factory = factoryOwner19.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory19 = ((FragmentSettings) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory19;
                }
                return factory;
            // Case 19 expects owner to be a FragmentStatistics.
            case 19:
                ViewModelStoreOwner value20 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value20 instanceof HasDefaultViewModelProviderFactory)) {
                    value20 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner20 = (HasDefaultViewModelProviderFactory) value20;
                if (factoryOwner20 == null || (factory = factoryOwner20.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory20 = ((FragmentStatistics) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory20;
                }
                return factory;
            // Case 20 expects owner to be a FragmentStatusZone.
            case 20:
                ViewModelStoreOwner value21 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value21 instanceof HasDefaultViewModelProviderFactory)) {
                    value21 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner21 = (HasDefaultViewModelProviderFactory) value21;
                if (factoryOwner21 == null || (factory = factoryOwner21.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory21 = ((FragmentStatusZone) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory21;
                }
                return factory;
            // Case 21 expects owner to be a FragmentSuggestions.
            case 21:
                ViewModelStoreOwner value22 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value22 instanceof HasDefaultViewModelProviderFactory)) {
                    value22 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner22 = (HasDefaultViewModelProviderFactory) value22;
                if (factoryOwner22 == null || (factory = factoryOwner22.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory22 = ((FragmentSuggestions) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory22;
                }
                return factory;
            // Case 22 expects owner to be a FragmentTransferSuccess.
            case 22:
                ViewModelStoreOwner value23 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value23 instanceof HasDefaultViewModelProviderFactory)) {
                    value23 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner23 = (HasDefaultViewModelProviderFactory) value23;
                if (factoryOwner23 == null || (factory = factoryOwner23.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory23 = ((FragmentTransferSuccess) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory23;
                }
                return factory;
            // Case 23 expects owner to be a FragmentUserAccount.
            case 23:
                ViewModelStoreOwner value24 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value24 instanceof HasDefaultViewModelProviderFactory)) {
                    value24 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner24 = (HasDefaultViewModelProviderFactory) value24;
                if (factoryOwner24 == null || (factory = factoryOwner24.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory24 = ((FragmentUserAccount) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory24;
                }
                return factory;
            // Case 24 expects owner to be a FragmentUserControl.
            case 24:
                ViewModelStoreOwner value25 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value25 instanceof HasDefaultViewModelProviderFactory)) {
                    value25 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner25 = (HasDefaultViewModelProviderFactory) value25;
                if (factoryOwner25 == null || (factory = factoryOwner25.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory25 = ((FragmentUserControl) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory25;
                }
                return factory;
            // Case 25 expects owner to be a FragmentUserManagementConfirm.
            case 25:
                ViewModelStoreOwner value26 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value26 instanceof HasDefaultViewModelProviderFactory)) {
                    value26 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner26 = (HasDefaultViewModelProviderFactory) value26;
                if (factoryOwner26 == null || (factory = factoryOwner26.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory26 = ((FragmentUserManagementConfirm) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory26;
                }
                return factory;
            // Case 26 expects owner to be a FragmentUserManagementView.
            case 26:
                ViewModelStoreOwner value27 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value27 instanceof HasDefaultViewModelProviderFactory)) {
                    value27 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner27 = (HasDefaultViewModelProviderFactory) value27;
                if (factoryOwner27 == null || (factory = factoryOwner27.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory27 = ((FragmentUserManagementView) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory27;
                }
                return factory;
            // Case 27, the last factory case before the data store case, expects owner to be a
            // FragmentWelcome.
            case 27:
                ViewModelStoreOwner value28 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value28 instanceof HasDefaultViewModelProviderFactory)) {
                    value28 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner28 = (HasDefaultViewModelProviderFactory) value28;
                if (factoryOwner28 == null || (factory = factoryOwner28.getDefaultViewModelProviderFactory()) == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory28 = ((FragmentWelcome) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory28;
                }
                return factory;
            // Case 28 does not use the Lazy at all; owner is the Context and viewModelOwner is the
            // PreferencesStore.
            case 28:
                // The file name is the store's name plus the suffix, so a name of settings gives
                // settings.preferences_pb; a null name makes concat throw NullPointerException.
                return DataStoreFile.dataStoreFile((Context) this.owner, ((PreferencesStore) this.viewModelOwner).name.concat(".preferences_pb"));
            // Any index outside 0 to 28 lands here, so an unknown index is not rejected but is
            // handled as a SearchBankActivity lookup.
            default:
                ViewModelStoreOwner value29 = (ViewModelStoreOwner) ((Lazy) this.viewModelOwner).getValue();
                if (!(value29 instanceof HasDefaultViewModelProviderFactory)) {
                    value29 = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner29 = (HasDefaultViewModelProviderFactory) value29;
                if (factoryOwner29 == null || (factory = factoryOwner29.getDefaultViewModelProviderFactory()) == null) {
                    // The activity fallback works just like the fragment ones, and the cast fails
                    // if owner is some other type.
                    ViewModelProvider.Factory defaultViewModelProviderFactory29 = ((SearchBankActivity) this.owner).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory29;
                }
                return factory;
        }
    }
}
