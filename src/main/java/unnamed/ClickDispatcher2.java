/*
 * Bundles many small callbacks into one object: each instance stores a type code plus two captured
 * values, target and payload, and every interface method casts them to the types its case expects,
 * then either does the work inline or forwards to a static handler. Some methods switch on type
 * while others ignore it and always run one behavior. Callers must pair each type code with the
 * matching target and payload, since a wrong pairing fails only at the cast. The cases cover UI
 * events, event-store batch loading and deletion, app-info collection and a chained token
 * registration in which a type 10 instance creates a type 11 instance.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.property.PropertyYear;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.activity.NoInternetActivity;
import am.ardshin.mobile.modern.ui.activity.QRScanActivity;
import am.ardshin.mobile.modern.ui.activity.SecurityViolationActivity;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOtherClientLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTax;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferToAnotherCard;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.enums.SET_DATA_TYPE;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.cloudmessaging.CloudMessagingClient;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClickDispatcher2 implements XTimer.TimerHandlerInterface, TextTypeListener, com.suke.widget.SwitchButton.OnCheckedChangeListener, Continuation, ComponentCreator, ActionCallbacks, Clickable, ResultHandler, OnFailureListener, DatabaseFunction, TransactionSection, ChangeListener {
    /**
     * Selects the behavior in the methods that switch on it; apply, dispatchResult,
     * createComponent, onBackPressed and onFailure never read it.
     */
    public final int type;
    /**
     * Captured values whose runtime types depend on type and on which interface method is called;
     * in complete cases 5 and 7 the roles swap, with the Integer in target and the fragment in
     * payload.
     */
    public final Object target;
    public final Object payload;

    private static final ExecutorService NETWORK_IO_EXECUTOR =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));

    public ClickDispatcher2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Loads one batch of stored events for the context's priority, tops it up from the other
     * priorities, then attaches their metadata. Example: batchSize 50 with 30 events at the
     * context's priority leaves 20 to request from the next priority; if that returns 20, the next
     * pass sees 0 remaining and stops.
     */
    @Override
    public Object apply(Object db) {
        EventDatabaseStore t = (EventDatabaseStore) this.target;
        EventRecord ctx = (EventRecord) this.payload;
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        StoreConfig config = t.config;
        ArrayList events = t.loadEvents(db2, ctx, config.batchSize);
        // Fill the rest of the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != ctx.priority) {
                // Recomputed on every pass because events grows with each addAll; the break keeps
                // the batch from going past batchSize.
                int remaining = config.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(t.loadEvents(db2, ctx.withPriority(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        // Builds the id list for the metadata query, e.g. ids 4, 7 and 9 give event_id IN (4,7,9);
        // no comma is added after the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = db2.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating the set when the first row for that
                // id is read.
                Set entries = (Set) metadataById.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataById.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Attach the loaded metadata to the matching events
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent stored = (StoredEvent) iterator.next();
            long id = stored.id;
            if (!metadataById.containsKey(id)) {
                continue;
            }
            EventDataBuilder eventBuilder = stored.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
                eventBuilder.addMetadata(entry.name, entry.value);
            }
            // iterator.set replaces the event in place, so batch order, id and context are kept;
            // events without metadata rows stay exactly as loaded.
            iterator.set(new StoredEvent(id, stored.context, eventBuilder.build()));
        }
        return events;
    }

    /**
     * Fans one result out to two handlers in order; if the first throws, the second is not called.
     */
    @Override
    public void dispatchResult(Object result) {
        ResultHandler first = (ResultHandler) this.target;
        ResultHandler second = (ResultHandler) this.payload;
        first.dispatchResult(result);
        second.dispatchResult(result);
    }

    /**
     * Forwards the picked type together with the captured fragment and list to the fragment's
     * static handler.
     */
    @Override
    public void onTextTypeSelected(TextTypeModel selectedModel) {
        FragmentServicePoliceRegistration.onViolationPicked(
                (FragmentServicePoliceRegistration) this.target,
                (ArrayList) this.payload,
                selectedModel);
    }

    /**
     * Type 14 handles NoInternetActivity and every other type SecurityViolationActivity, with the
     * same steps. The callback is disabled before onBackPressed so that, if it is registered with
     * this dispatcher, the press is not routed back to it and goes on to the next handler or the
     * default behavior.
     */
    @Override
    public void click() {
        switch (this.type) {
            case 14:
                NoInternetActivity activity2 = (NoInternetActivity) this.target;
                BackPressedCallback callback2 = (BackPressedCallback) this.payload;
                activity2.finishAffinity();
                callback2.setEnabled(false);
                activity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                SecurityViolationActivity activity = (SecurityViolationActivity) this.target;
                BackPressedCallback callback = (BackPressedCallback) this.payload;
                activity.finishAffinity();
                callback.setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    /**
     * Cases 5 and 7 read the fragment from payload and the Integer from target, the reverse of the
     * other cases; any type other than 0, 1, 5, 6 and 7 falls to the card-to-card default.
     */
    @Override
    public void complete() {
        switch (this.type) {
            default:
                FragmentServiceTransferToAnotherCard.applySourceProduct(
                        (FragmentServiceTransferToAnotherCard) this.target,
                        (CardToCardRequest) this.payload);
                return;
            case 0:
                FragmentServiceOtherClientLoanRepayment.onSourceProductRestored(
                        (FragmentServiceOtherClientLoanRepayment) this.target,
                        (LoanRepaymentRequest) this.payload);
                return;
            case 1:
                FragmentServiceOwnLoanRepayment.applyRequestSelection(
                        (FragmentServiceOwnLoanRepayment) this.target,
                        (LoanRepaymentRequest) this.payload);
                return;
            case 5:
                FragmentServiceTransferByPhone.onLoadCountReached(
                        (FragmentServiceTransferByPhone) this.payload,
                        (Integer) this.target);
                return;
            case 6:
                FragmentServiceTransferByPhone.afterSetData(
                        (FragmentServiceTransferByPhone) this.target,
                        (SET_DATA_TYPE) this.payload);
                return;
            case 7:
                FragmentServiceTransferMyBank.onLoadCountMatched(
                        (FragmentServiceTransferMyBank) this.payload,
                        (Integer) this.target);
                return;
        }
    }

    /**
     * Returns an AppInfo pairing the captured package name with a value chosen by the router's
     * type: 1 target SDK, 2 min SDK, 3 device form factor, anything else the installer package
     * name. The value starts empty and stays empty when nothing applies, e.g. a null
     * ApplicationInfo or a device matching none of the form-factor features.
     */
    @Override
    public Object createComponent(ComponentContainer container) {
        String packageName = (String) this.target;
        CallbackRouter router = (CallbackRouter) this.payload;
        Context context = container.get(Context.class);
        int variant = router.kind;
        String installerPackageName = "";
        switch (variant) {
            case 1:
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo != null) {
                    installerPackageName = String.valueOf(appInfo.targetSdkVersion);
                }
                break;
            case 2:
                ApplicationInfo appInfo2 = context.getApplicationInfo();
                if (appInfo2 != null) {
                    installerPackageName = String.valueOf(appInfo2.minSdkVersion);
                }
                break;
            case 3:
                // The first match wins, checked in the order tv, watch, auto, embedded; embedded
                // is only checked from API 26.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    installerPackageName = "tv";
                } else {
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        installerPackageName = "watch";
                    } else {
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackageName = "auto";
                        } else {
                            if (Build.VERSION.SDK_INT >= 26) {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                    installerPackageName = "embedded";
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // A null installer name leaves the empty string; a non-null one is passed through
                // safeValue before use.
                String installerPackageName2 = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName2 != null) {
                    installerPackageName = FirebaseCommonRegistrar.safeValue(installerPackageName2);
                }
                break;
        }
        return new AppInfo(packageName, installerPackageName);
    }

    /**
     * Type 20 deletes the given ids from the events table; any other type treats payload as a map
     * of event name to Integer count and records each count as dropped with INVALID_PAYLOD.
     */
    @Override
    public Object execute() {
        int variant = this.type;
        Object arg = this.payload;
        ConfigFetchHandler handler = (ConfigFetchHandler) this.target;

        if (variant != 20) {
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) arg).entrySet()) {
                // The Integer count is widened to long for recordDropped.
                long count = ((Integer) entry.getValue()).intValue();
                String eventName = (String) entry.getKey();
                ((EventDatabaseStore) handler.metricsStore).recordDropped(count, DropReason.INVALID_PAYLOD, eventName);
            }
            return null;
        }

        Iterable eventIds = (Iterable) arg;
        EventDatabaseStore store = (EventDatabaseStore) handler.eventStore;
        // An empty id collection skips building and running the DELETE entirely.
        if (eventIds.iterator().hasNext()) {
            String idList = EventDatabaseStore.toIdList(eventIds);
            String sql = "DELETE FROM events WHERE _id in ".concat(idList);
            SQLiteDatabase db = store.getDatabase();
            SQLiteStatement statement = db.compileStatement(sql);
            statement.execute();
        }
        return null;
    }

    /**
     * Forwards the action-bar back press with the captured string to MainActivity's static
     * handler.
     */
    @Override
    public void onBackPressed() {
        MainActivity.onActionBarBackPressed((MainActivity) this.target, (String) this.payload);
    }

    /**
     * By default the button is enabled only for non-empty text, so clearing the field disables it
     * again; a null button is skipped.
     */
    @Override
    public void onChange() {
        switch (this.type) {
            default:
                XSubmitButton button = (XSubmitButton) this.target;
                XEditText editText = (XEditText) this.payload;
                if (button != null) {
                    String text = editText.getText();
                    button.setEnabled(text != null && text.length() > 0);
                }
                break;
            case 22:
                DialogBuilder builder = (DialogBuilder) this.target;
                CompleteCallback callback = builder.searchListener;
                XEditText editText2 = (XEditText) this.payload;
                // Type 22 reports every change to the builder's searchListener, turning null
                // text into an empty string so the callback never receives null.
                if (callback != null) {
                    String text2 = editText2.getText();
                    if (text2 == null) {
                        text2 = "";
                    }
                    callback.onFilterChanged(text2);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.type) {
            default:
                SettingItem item = (SettingItem) this.target;
                SettingsAdapter adapter = (SettingsAdapter) this.payload;
                // The new state is stored on the item before the listener runs, so onItemChosen
                // already sees the updated checked flag.
                item.checked = isChecked;
                SelectionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemChosen(item);
                }
                break;
            // Type 4 hands the year, fragment, switch and new state to the property-tax fragment's
            // static handler.
            case 4:
                FragmentServicePropertyTax.onYearCheckedChanged(
                        (PropertyYear) this.target,
                        (FragmentServicePropertyTax) this.payload,
                        view,
                        isChecked);
                break;
        }
    }

    /**
     * Forwards the decode failure with the captured image Uri to the activity's static handler.
     */
    @Override
    public void onFailure(Exception exception) {
        QRScanActivity.onScanFailure(
                (QRScanActivity) this.target,
                (Uri) this.payload,
                exception);
    }

    /**
     * Types 10 and 11 form a chain: 10 takes the previous task's String result, fetches an
     * installation auth token, continues with a type 11 instance on a shared single-thread executor,
     * and maps the final result with TokenContinuation on the captured executor. Any other type
     * removes the pending entry for the captured key and returns the task unchanged.
     */
    @Override
    public Object then(Task task) {
        switch (this.type) {
            case 10:
                TokenRpc rpc = (TokenRpc) this.target;
                ExecutorService executor = (ExecutorService) this.payload;
                if (!task.isSuccessful()) {
                    Exception ex = task.getException();
                    // A failed task with no exception is turned into an ExecutionException
                    // wrapping a RuntimeException, so the returned task always fails with a
                    // non-null cause.
                    if (ex == null) {
                        ex = new ExecutionException(new RuntimeException("Unexpected Error"));
                    }
                    return Tasks.forException(ex);
                }

                String token = (String) task.getResult();
                return ((InstallationsService) (InstallationsProvider) rpc.installations).fetchAuthToken()
                        .continueWithTask(
                                NETWORK_IO_EXECUTOR,
                                new ClickDispatcher2(11, rpc, token))
                        .continueWith(executor, new TokenContinuation(token, 4));
            case 11:
                TokenRpc rpc2 = (TokenRpc) this.target;
                String scope = (String) this.payload;
                MessagingApp app = (MessagingApp) rpc2.app;
                if (!task.isSuccessful()) {
                    Exception ex2 = task.getException();
                    if (ex2 == null) {
                        ex2 = new ExecutionException(new RuntimeException("Unexpected Error"));
                    }
                    return Tasks.forException(ex2);
                }

                String fid = ((InstallationAuthToken) task.getResult()).token;
                // checkNotDeleted is called before each read of the app's options.
                app.checkNotDeleted();
                String projectId = app.options.projectId;
                app.checkNotDeleted();
                String applicationId = app.options.applicationId;
                String senderId = SenderIdResolver.resolve(app);
                // The token from the auth result goes in the fid position, alongside the sender,
                // application and project ids and the scope.
                RegisterRequest request = new RegisterRequest(senderId, applicationId, projectId, scope, fid, "22.0.1");
                return ((CloudMessagingClient) rpc2.messagingClient).register(request);
            default:
                TokenCache cache = (TokenCache) this.target;
                // The removal is done while holding the cache's monitor; returning the same task
                // lets later continuations see its original result or failure.
                synchronized (cache) {
                    ((PendingRequestMap) cache.pendingRequests).remove((String) this.payload);
                }
                return task;
        }
    }
}
