/*
 * A zero-argument function whose invoke result depends on index. Case 0 removes a file's absolute
 * path from FileRegistry.paths under FileRegistry.lock and returns CoroutineSingletons2.INSTANCE.
 * Cases 25 and 26 call an OwnerProducer held in target and return its result as ViewModelStoreOwner.
 * Chaining lets a provider that yields a fragment serve as the owner source for another provider.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentActivateClient;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentArcaPaySettings;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardLimit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConfirmOperation;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageFour;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentCardNotifications;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;

import java.io.File;

// Odd cases return a captured fragment, even ones the store owner from the wrapped provider.
public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * index must agree with the runtime type of target. A mismatch shows up only when invoke runs,
     * as a ClassCastException, not at construction.
     */
    public final int index;
    public final Object target;

    public FragmentProvider(Object obj, int i) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Removal happens under the shared lock, so it can't interleave with other code
                // that uses FileRegistry.paths under that lock.
                Object obj = FileRegistry.lock;
                File file = (File) this.target;
                synchronized (obj) {
                    FileRegistry.paths.remove(file.getAbsolutePath());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                return (FragmentActivateClient) this.target;
            case 2:
                // For example, FragmentProvider(p, 2) with p = FragmentProvider(fragment, 1)
                // returns that fragment as a ViewModelStoreOwner; the cast fails if the fragment is
                // not one.
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 3:
                return (FragmentArcaPaySettings) this.target;
            case 4:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 5:
                return (FragmentAudit) this.target;
            case 6:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 7:
                return (FragmentBrokerageQuizPageFour) this.target;
            case 8:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 9:
                return (FragmentCallback) this.target;
            case 10:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 11:
                return (FragmentCardDetails) this.target;
            case 12:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 13:
                return (FragmentCardNotifications) this.target;
            case 14:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 15:
                return (FragmentCards) this.target;
            case 16:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 17:
                return (FragmentChangeCardLimit) this.target;
            case 18:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 19:
                return (FragmentChangeCardPin) this.target;
            case 20:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 21:
                return (FragmentCommunalTab) this.target;
            case 22:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 23:
                return (FragmentConfirmOperation) this.target;
            case 24:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 25:
                // Cases 25 and 26 take an OwnerProducer rather than a FragmentProvider as target.
                return (ViewModelStoreOwner) ((OwnerProducer) this.target).invoke();
            case 26:
                return (ViewModelStoreOwner) ((OwnerProducer) this.target).invoke();
            case 27:
                return (FragmentControl) this.target;
            case 28:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            // Every index above 28 falls here and casts target to FragmentDashboard.
            default:
                return (FragmentDashboard) this.target;
        }
    }
}
