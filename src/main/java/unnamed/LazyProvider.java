/*
 * Supplies a value on demand, chosen by kind. Kind 0 treats receiver as a Context and argument as
 * a preferences name, and returns those SharedPreferences opened in private mode 0. Any other kind
 * resolves the lazy argument to its ViewModelStoreOwner and returns that owner's default ViewModel
 * provider factory, falling back to the factory of the FragmentNotifications receiver.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;

import android.content.Context;
import android.content.SharedPreferences;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /** As a deferred component provider: the provider once given (NOT_PROVIDED before) and who waits for it. */
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;

    public LazyProvider(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.receiver;
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) this.argument, 0);
                return sharedPreferences;
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // An owner that is not HasDefaultViewModelProviderFactory, or that returns a null factory,
                // falls through to the receiver fragment's factory.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factoryPromise = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factoryPromise != null) {
                        return factoryPromise;
                    }
                }
                return ((FragmentNotifications) this.receiver).getDefaultViewModelProviderFactory();
        }
    }
}
