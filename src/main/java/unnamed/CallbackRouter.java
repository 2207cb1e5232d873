/*
 * One small object implements many unrelated callback interfaces, and the kind passed at
 * construction picks which fragment or registrar handler a multi-branch callback forwards to. Only
 * click, create, onChanged and onCanceled read kind; every other callback ignores it and always
 * calls one fixed target. For example, a router built with kind 19 sends onChanged values to
 * FragmentLogin.onLoginResult, while its click would fall to the default branch. Any kind not
 * named in a switch goes to that switch's default case, so an unexpected value never throws here
 * but reaches the default handler.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.activity.FilterActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentActivateClient;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentLogin;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterPhone;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDestroy;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferReceiverInfo;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;

import lens24.intent.ScanCardCallback;

public final class CallbackRouter implements OnFailureListener, ComponentFactory, Observer, SuccessContinuation, ChangeListener, Clickable, OnApplyWindowInsetsListener, ScanCardCallback.CanceledListener, ScanCardCallback.ErrorListener, ProductSelectionListener {
    public final int kind;

    public CallbackRouter(int i) {
        this.kind = i;
    }

    /**
     * Builds the message as s followed by the decimal i, so s "Index: " and i 5 give "Index: 5",
     * and always throws IllegalArgumentException.
     */
    public static void throwIllegalArgument(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws a checked IOException from a method that declares none: the IOException thrown inside
     * the try is caught at once and rethrown unchanged through sneakyThrow. The message is
     * whatever builder already holds with l appended, and the caller's builder is modified.
     */
    public static void throwIoException(long l, StringBuilder builder) {
        try {
            builder.append(l);
            String message = builder.toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onAction() {
        FragmentProductTab.onTabAction();
    }

    public Object apply(Object obj) {
        // The input must be a protobuf message; its serialized size sizes both the byte array and
        // the CodedOutputStream that writeTo writes into.
        com.google.protobuf.MessageLite message = (com.google.protobuf.MessageLite) obj;
        try {
            int size = message.getSerializedSize();
            byte[] bArr = new byte[size];
            com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(bArr);
            message.writeTo(output);
            // A write that ends short of the reported size would leave trailing zeros in the
            // array, so it is rejected instead of returned.
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bArr;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + message.getClass().getName()
                    + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public void click() {
        switch (this.kind) {
            case 18:
                FragmentLogin.onLoginClick();
                return;
            case 21:
                FragmentNotifications.onMarkAllAsReadCanceled();
                return;
            default:
                FragmentServiceCardOrderList.onCardOrderClick();
                return;
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kinds 6, 8 and 11 pick their registrar factory; every other kind, including ones built
        // for unrelated callbacks, returns FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                return FirebasePerfRegistrar.a(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // The cast depends on kind: 16 expects a Boolean and the others an ActivityResultData, so
        // a value of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 15:
                FragmentActivateClient.onActivateClientResult((ActivityResult) obj);
                return;
            case 16:
                FragmentDashboard.onDashboardChanged((Boolean) obj);
                return;
            case 19:
                FragmentLogin.onLoginResult((ActivityResult) obj);
                return;
            default:
                FragmentRegisterPhone.onRegisterPhoneResult((ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceDepositDestroy.onProductSelected(product);
    }

    @Override
    public void onCanceled() {
        switch (this.kind) {
            case 23:
                FragmentRegisterCardAccount.onCardScanCanceled();
                return;
            case 24:
                FragmentRegisterCardAccount.onAccountScanCanceled();
                return;
            default:
                FragmentServiceTransferMyBank.onCardScanCanceled();
                return;
        }
    }

    @Override
    public void onChange() {
        FragmentInternationalTransferReceiverInfo.onReceiverInfoChanged();
    }

    @Override
    public void onError() {
        FragmentRegisterCardAccount.onCardScanError();
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are only logged under the FirebaseCrashlytics tag; nothing is rethrown or
        // retried.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return FilterActivity.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public Task then(Object obj) {
        // The incoming value is cast, which fails on a non-ResultValue input, but is otherwise
        // unused; the continuation always yields an already completed task with a null result.
        Object value = obj;
        return Tasks.forResult(null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable propagates as it is; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
