/*
 * A base class whose two Object slots, receiver and host, mean different things depending on the
 * constructor. For broadcasts, receiver holds a ScanReceiver and host holds a PopupController,
 * whose context registers it. For menus, receiver is a Context and host is a SparseStateArray
 * cache. For loaders, receiver is a Context and host is a Class. Each method casts the slots, so
 * it works only with the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.io.File;

public abstract class ReceiverRegistration implements LoaderFactory {
    public Object receiver;
    public Object host;

    public ReceiverRegistration(Context context) {
        this.receiver = context;
    }

    public abstract void onRegister();

    public ReceiverRegistration(PopupController popupController) {
        this.host = popupController;
    }

    public abstract String decodeResult() throws FormatException, NotFoundException;

    public void registerReceiver() {
        // Any earlier registration is removed first, so repeated calls replace it instead of
        // adding more.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        // A filter with no actions leaves nothing registered, because the old receiver was already
        // removed.
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        ScanReceiver scanReceiver = (ScanReceiver) this.receiver;
        if (scanReceiver == null) {
            // The receiver is created lazily and kept in receiver so that unregisterReceiver can
            // find it.
            scanReceiver = new ScanReceiver(this, 0);
            this.receiver = scanReceiver;
        }
        ((PopupController) this.host).context.registerReceiver(scanReceiver, createIntentFilter);
    }

    public void unregisterReceiver() {
        ScanReceiver scanReceiver = (ScanReceiver) this.receiver;
        if (scanReceiver != null) {
            try {
                ((PopupController) this.host).context.unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException unused) {
                // receiver was not registered
            }
            // The slot is cleared even when unregistering failed, so the next registerReceiver
            // builds a new receiver.
            this.receiver = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getVersion();

    public ReceiverRegistration(TextTypeHolderPlaceholder textTypeHolderPlaceholder) {
        this.receiver = textTypeHolderPlaceholder;
        this.host = new BackendCreationContext(textTypeHolderPlaceholder);
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
        // Wrappers are cached per CompatMenuItem, so one item always maps to the same
        // MenuItemWrapper. Other menu items pass through unwrapped.
        if (this.host == null) {
            this.host = new SparseStateArray(0);
        }
        MenuItem menuItem2 = (MenuItem) ((SparseStateArray) this.host).get(compatMenuItem);
        if (menuItem2 == null) {
            menuItem2 = new MenuItemWrapper((Context) this.receiver, compatMenuItem);
            ((SparseStateArray) this.host).put(compatMenuItem, menuItem2);
        }
        return menuItem2;
    }

    public ReceiverRegistration(Object receiver, Object host) {
        this.receiver = receiver;
        this.host = host;
    }

    @Override
    public ResourceLoader createRule(BackendCreationContext backendCreationContext) {
        Class cls = (Class) this.host;
        // host supplies the model class. File and Uri loaders for that class are built from the
        // context and combined into one loader.
        return new UriAndFileLoader((Context) this.receiver, backendCreationContext.buildLoader(File.class, cls), backendCreationContext.buildLoader(Uri.class, cls), cls);
    }
}
