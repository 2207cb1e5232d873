/*
 * Gathers many unrelated callbacks into one class: the kind code picks which branch runs, and
 * first, second and third hold the objects that branch uses, cast to the types it expects. The
 * event-store branches work together: execute() logs the event, runs a kind-12 instance inside a
 * store transaction to insert it, and then schedules delivery. Kind 13 turns cursor rows back into
 * saved events, and the default apply branch builds a metrics report. Other branches are Firebase
 * Remote Config task continuations and UI listeners for switches, card choice, timers and actions.
 * The kind must match the interface method being called, or the casts fail.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.banner.Banner;
import am.ardshin.mobile.modern.data.model.communal.Service;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.property.Person;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XCountry;
import am.ardshin.mobile.modern.util.XServices;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.suke.widget.SwitchButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.text.StringsKt;

public final class DispatchCallback implements Continuation, DatabaseFunction, SwitchButton.OnCheckedChangeListener, XTimer.TimerHandlerInterface, TextTypeListener, Completable, OnSuccessListener, TransactionSection {
    /**
     * Chosen by the constructor's last argument and read by every multi-case method; for example,
     * 12 and 13 select the event-insert and event-read branches of apply.
     */
    public final int kind;
    /**
     * Meaning depends on kind; for kind 12 the three fields are the event store, the event record
     * and the transport target, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last, after the three captured objects, so new DispatchCallback(store,
     * record, target, 12) fills first, second and third in that order.
     */
    public DispatchCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the store branch chosen by kind on the caller's argument, which is a SQLiteDatabase for
     * kind 12 and a Cursor for kind 13 and for the default branch.
     */
    @Override // unnamed.DatabaseFunction
    public Object apply(Object obj) {
        // Taken out of the switch because both the insert branch, when it records a drop, and the
        // default branch, for reason code 2, use CACHE_FULL.
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (this.kind) {
            case 12: {
                EventDatabaseStore eventStore = (EventDatabaseStore) this.first;
                EventRecord eventRecord = (EventRecord) this.second;
                PayloadData payload = eventRecord.payload;
                String transportName = eventRecord.transportName;
                TransportTarget transportTarget = (TransportTarget) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Integer zero = 0;
                // The database size is page_count times page_size; for example, 1000 pages of 4096
                // bytes give 4,096,000 bytes, which is compared with the store's maxStorageBytes.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreLimits limits = eventStore.limits;
                Long result;
                // At or above the limit the event is not written: one drop is recorded under
                // CACHE_FULL for the transport name, and -1 is returned in place of a row id.
                if (storageSize >= limits.maxStorageBytes) {
                    eventStore.recordDropped(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    // An existing transport_contexts row for the target is reused; otherwise a new
                    // one is inserted with next_request_ms 0 and any extras Base64-encoded, and
                    // its new row id becomes the event's context_id.
                    Long existingContextId = EventDatabaseStore.findContextId(database, transportTarget);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportTarget.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportTarget.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = transportTarget.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    int maxBlobBytes = limits.maxBlobBytesPerRow;
                    byte[] payloadBytes = payload.bytes;
                    boolean inline;
                    // A payload no longer than maxBlobBytesPerRow is stored inline in the events
                    // row, and a larger one goes to event_payloads.
                    if (payloadBytes.length <= maxBlobBytes) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    eventValues.put("payload_encoding", payload.encoding.name);
                    eventValues.put("code", eventRecord.code);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    // Non-inline rows get an empty array here, because their bytes are written as
                    // chunks after the event id is known.
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    eventValues.put("product_id", eventRecord.productId);
                    eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Oversized payloads are split into numbered chunks
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobBytes);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxBlobBytes, Math.min(sequence * maxBlobBytes, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row, linked to the new
                    // event by its id.
                    for (Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The events row id is returned; execute() only casts it to Long, so -1 from a
                    // full store reaches it too.
                    result = eventId;
                }
                return result;
            }
            // Appends one SavedEvent per cursor row to the supplied list, all with the same
            // target. The column indices assume this row order: 0 id, 1 name, 2 event ms, 3
            // uptime, 4 encoding, 5 inline bytes, 6 code, 7 inline flag, 8 product id, 9
            // pseudonymous id, 10 and 11 experiment blobs.
            case 13: {
                EventDatabaseStore eventStore = (EventDatabaseStore) this.first;
                ArrayList events = (ArrayList) this.second;
                TransportTarget transportTarget = (TransportTarget) this.third;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name is reported through Errors.nullValue, and then the
                    // loop stops, so rows already added stay in the list and the rest are not
                    // read.
                    if (transportName == null) {
                        Errors.nullValue("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // When the encoding column is null, EventDatabaseStore.DEFAULT_ENCODING is
                        // used.
                        PayloadEncoding encoding = encodingName == null ? EventDatabaseStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new PayloadData(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? EventDatabaseStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Chunks are queried in sequence_num order so they join back in the order
                        // the insert branch wrote them.
                        Cursor payloadCursor = eventStore.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            // Two passes: the first collects the chunks and sums their lengths,
                            // and the second copies them into one array; for example, 1000, 1000
                            // and 500 bytes go to offsets 0, 1000 and 2000 of a 2500-byte array.
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed in finally so the chunk cursor is released even if reading a
                            // blob throws.
                            payloadCursor.close();
                        }
                        builder.payload = new PayloadData(encoding, bytes);
                    }
                    // Nullable columns are copied only when present, so absent values keep the
                    // builder's defaults.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventRecord eventRecord = builder.build();
                    events.add(new StoredEvent(id, transportTarget, eventRecord));
                }
                return null;
            }
            // Builds a metrics report. Cursor rows of source, reason code and count are grouped
            // per source. The time window, storage use and namespace are then set on the
            // MessengerSession, which serves as the report's builder.
            default: {
                EventDatabaseStore eventStore = (EventDatabaseStore) this.first;
                HashMap droppedBySource = (HashMap) this.second;
                MessengerSession metricsBuilder = (MessengerSession) this.third;
                ArrayList sourceMetrics = (ArrayList) metricsBuilder.third;
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Code 0 and any unlisted code give REASON_UNKNOWN, and codes 1 to 6 map to
                    // named reasons; for example, 2 gives CACHE_FULL, while 9 is logged and
                    // treated as unknown.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            TransportLogging.logFormat("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // A source's list is created the first time it appears; later rows append to
                    // it, so one source with two reasons ends up with two DroppedCount entries.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedCount(count, reason));
                }
                // Each source with its read-only list of counts becomes one SourceMetrics in the
                // list held in the session's third field.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int baseline = SourceMetrics.baseline;
                    new ArrayList<>();
                    String source = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    sourceMetrics.add(new SourceMetrics(source, dropped));
                }
                // The window runs from the stored last_metrics_upload_ms to the clock's current
                // time; the stored value is read inside a transaction, first row only.
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                TimeRange timeRange;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        timeRange = new TimeRange(lastUpload, 0, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.second = timeRange;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The reported maximum comes from StoreLimits.DEFAULT, not from this store's
                // limits field, while the current size uses the same page product as the insert
                // branch.
                long maxStorage = StoreLimits.DEFAULT.maxStorageBytes;
                StorageUsage storageUsage = new StorageUsage(storageSize, maxStorage);
                metricsBuilder.fourth = new GlobalStats(storageUsage);
                metricsBuilder.first = eventStore.namespaceProvider.get();
                // Reads back the session fields set above: second holds the window, fourth the
                // global stats and first the namespace.
                return new MetricsReport((TimeRange) metricsBuilder.second, Collections.unmodifiableList(sourceMetrics), (GlobalStats) metricsBuilder.fourth, (String) metricsBuilder.first);
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        URL url;
        switch (this.kind) {
            // Both installation tasks must have succeeded, and the auth-token task is checked
            // first, so its failure is the one reported if both fail. On success it opens a
            // connection to the namespace URL, sets headers from the ID and token, and returns the
            // connection; an IOException becomes a failed task.
            case 0:
                RemoteConfigStreamClient remoteConfigStreamClient = (RemoteConfigStreamClient) this.first;
                Task authTokenTask = (Task) this.second;
                Task installationIdTask = (Task) this.third;
                if (!authTokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", authTokenTask.getException()));
                }
                if (!installationIdTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                }
                try {
                    try {
                        url = new URL(remoteConfigStreamClient.buildUrl(remoteConfigStreamClient.namespace));
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    String authToken = ((InstallationAuthToken) authTokenTask.getResult()).token;
                    remoteConfigStreamClient.setRequestHeaders(httpURLConnection, (String) installationIdTask.getResult(), authToken);
                    return Tasks.forResult(httpURLConnection);
                } catch (IOException e2) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e2));
                }
            // Passes the task's outcome to the completion source: its result on success, its
            // exception on failure. The try-set calls ignore later outcomes once the source is
            // complete. A task with neither a result nor an exception only sets the shared flag
            // the first time; a later such call cancels the token source.
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                return Tasks.forResult(null);
            // Returns true or false in a task, saying whether the fetched config needs activating.
            // It is false when the fetch failed, gave null, or has the same fetchTime as the
            // activated config; for example, both at time T give false and nothing is written.
            // Otherwise the result is stored on the storage executor, followed by a kind-2
            // DispatchingCallback, and then mapped by FetchResultMapper on the fetcher's executor.
            default:
                ConfigFetcher configFetcher = (ConfigFetcher) this.first;
                Task<ConfigResult> firstFetchTask = (Task) this.second;
                Task<ConfigResult> activatedConfigsTask = (Task) this.third;
                configFetcher.getClass();
                if (!firstFetchTask.isSuccessful() || firstFetchTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigResult result = firstFetchTask.getResult();
                // A failed activated-configs task counts as no match, so the fetched result still
                // goes on to storage.
                if (activatedConfigsTask.isSuccessful()) {
                    ConfigResult result2 = activatedConfigsTask.getResult();
                    if (result2 != null && result.fetchTime.equals(result2.fetchTime)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                ConfigStorage storage = configFetcher.storage;
                Executor storageExecutor = storage.executor;
                return Tasks.call(storageExecutor, new StorageCallable(0, storage, result)).onSuccessTask(storageExecutor, new DispatchingCallback(2, storage, result)).continueWith(configFetcher.executor, new FetchResultMapper(configFetcher));
        }
    }

    @Override // com.suke.widget.SwitchButton.OnCheckedChangeListener
    public void onCheckedChanged(SwitchButton switchButton, boolean z) {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // Toggling a communal service marks it checked and enables its amount input only while
            // the switch is on. It then fills the amount and has the tab owner recalculate the
            // totals.
            case 4:
                Service service = (Service) obj3;
                ViewHolderBase holder = (ViewHolderBase) obj2;
                CommunalServiceAdapter adapter = (CommunalServiceAdapter) obj;
                service.setChecked(z);
                EditText editText = ((CommunalServiceHolder) holder).amountInput;
                editText.setEnabled(z);
                if (z) {
                    // The debt is set, then replaced by an empty string when it is null or a zero
                    // amount, and otherwise set again.
                    editText.setText(service.getDebt());
                    String debt = service.getDebt();
                    if (debt != null && ExtensionsKt.isZeroAmount(debt) || service.getDebt() == null) {
                        editText.setText("");
                    } else {
                        editText.setText(service.getDebt());
                    }
                    // When the commission passes these checks, the amount becomes debt plus
                    // commission, with unparsable values counted as 0; for example, debt "1500"
                    // and commission "50" give 1550.0, which goes to addAmountZeros.
                    if (!gy2.b(service.getCommiss(), "0.00") && !gy2.b(service.getCommiss(), "0") && service.getCommiss() != null) {
                        String commiss = service.getCommiss();
                        double debtValue = 0.0d;
                        Double parsedCommiss;
                        double commissValue;
                        if (commiss != null && (parsedCommiss = StringsKt.toDoubleOrNull(commiss)) != null) {
                            commissValue = parsedCommiss;
                        } else {
                            commissValue = 0.0d;
                        }
                        String currentDebt = service.getDebt();
                        if (currentDebt != null) {
                            Double parsedDebt = StringsKt.toDoubleOrNull(currentDebt);
                            if (parsedDebt != null) {
                                debtValue = parsedDebt;
                            }
                        }
                        editText.setText(ExtensionsKt.addAmountZeros(String.valueOf(commissValue + debtValue)));
                    }
                } else {
                    // Turning the switch off clears the amount, which the disabled input keeps
                    // until the switch is turned on again.
                    editText.setText("");
                }
                // Without a change listener the service state still changes, but the tab's totals
                // are not recalculated.
                TabListener listener = adapter.changeListener;
                if (listener != null) {
                    ((FragmentCommunalTab) listener.owner).calculateDebtAndAmount();
                    return;
                }
                return;
            // Toggling a property-tax year records the choice in checkedYears under that year. It
            // applies the choice to that year's info for every person of the selected property.
            // Each child checkbox is then set checked and enabled to match the switch, and finally
            // checkChange runs.
            default:
                FragmentServicePropertyTaxByPerson fragment = (FragmentServicePropertyTaxByPerson) obj3;
                String yearNumber = (String) obj2;
                View rootView = (View) obj;
                fragment.getYearCheckedStates().put(yearNumber, Boolean.valueOf(z));
                Iterator<Person> it = fragment.getMSelectedProperty().getPersons().iterator();
                while (it.hasNext()) {
                    it.next().getYearInfo(yearNumber).setChecked(z);
                }
                ViewGroup checkBoxes = (ViewGroup) rootView.findViewById(R.id.check_boxes);
                for (int i2 = 0; i2 < checkBoxes.getChildCount(); i2++) {
                    View childAt = checkBoxes.getChildAt(i2);
                    // A null child calls IndexErrors.throwIndexOutOfBounds and returns before
                    // checkChange, leaving the later checkboxes unchanged.
                    if (childAt == null) {
                        IndexErrors.throwIndexOutOfBounds();
                        return;
                    }
                    CheckBox checkBox = (CheckBox) childAt.findViewById(R.id.check_box);
                    checkBox.setChecked(z);
                    checkBox.setEnabled(z);
                }
                fragment.checkChange();
                return;
        }
    }

    /**
     * Takes the result of the captured task rather than the passed value; if it is non-null, it is
     * turned into a rollout snapshot through the session's second field and published on the
     * session's third-field executor.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        MessengerSession messengerSession = (MessengerSession) this.first;
        Task task = (Task) this.second;
        RolloutStateUpdater rolloutStateUpdater = (RolloutStateUpdater) this.third;
        ConfigResult configResult = (ConfigResult) obj;
        try {
            ConfigResult configResult2 = (ConfigResult) task.getResult();
            if (configResult2 != null) {
                RolloutSnapshot snapshot = ((TokenCache) messengerSession.second).toSnapshot(configResult2);
                ((Executor) messengerSession.third).execute(new PublishTask(rolloutStateUpdater, snapshot, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // The exception is logged and not rethrown, so one failed publish does not stop later
            // config updates from being handled.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    /**
     * Passes the chosen index, with the two captured strings and the third object, to
     * XServices.openPoliceRegistration.
     */
    @Override // unnamed.Completable
    public void onSelected(int i2) {
        XServices.openPoliceRegistration((String) this.first, (String) this.second, (androidx.fragment.app.FragmentActivity) this.third, i2);
    }

    /**
     * The id is checked against "VISA" and then "MC", and the matching captured URL (first or
     * third) is opened in a VIEW intent through the fragment in second. Any other id opens
     * nothing, and a null URL gives an intent without data. The cards dialog is dismissed in every
     * case when present.
     */
    @Override // unnamed.FilterSearchListener
    public void onTextTypeSelected(TextTypeModel typeSelected) {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        if (gy2.b(typeSelected.getId(), "VISA")) {
            FragmentStatusZone fragmentStatusZone = (FragmentStatusZone) obj2;
            fragmentStatusZone.startActivity(new Intent("android.intent.action.VIEW", obj != null ? Uri.parse((String) obj) : null));
        } else if (gy2.b(typeSelected.getId(), "MC")) {
            FragmentStatusZone fragmentStatusZone2 = (FragmentStatusZone) obj2;
            fragmentStatusZone2.startActivity(new Intent("android.intent.action.VIEW", obj3 != null ? Uri.parse((String) obj3) : null));
        }
        Dismissible dismissible = ((FragmentStatusZone) obj2).cardsDialog;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    @Override // am.ardshin.mobile.modern.util.XTimer.TimerHandlerInterface
    public void complete() {
        switch (this.kind) {
            // Builds a new BannerAdapter for the carousel items and sizes it from
            // FragmentDashboard.listWidth. It then installs the layout manager, snap helper,
            // decoration and adapter on the holder's list.
            case 5:
                ProductListAdapter productListAdapter = (ProductListAdapter) this.first;
                DashboardSection item = (DashboardSection) this.second;
                RecyclerViewHolder holder = (RecyclerViewHolder) this.third;
                Context context = productListAdapter.context;
                productListAdapter.bannerAdapter = new BannerAdapter(context, productListAdapter.listener, item.banners);
                Iterator iterator = item.banners.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Log.e("GARAPP", "item.carouselItems:" + ((Banner) next).getImageUrl());
                }
                BannerAdapter bannerAdapter = productListAdapter.bannerAdapter;
                if (bannerAdapter != null) {
                    FragmentDashboard.Companion.getClass();
                    bannerAdapter.itemWidth = FragmentDashboard.listWidth;
                }
                FragmentDashboard.ProminentLayoutManager layoutManager = new FragmentDashboard.ProminentLayoutManager(context);
                RecyclerView recyclerView = holder.recyclerView;
                recyclerView.setLayoutManager(layoutManager);
                try {
                    // A failure to attach the snap helper is ignored, so the carousel still shows,
                    // just without snapping.
                    new CarouselSnapHelper().attachToRecyclerView(recyclerView);
                } catch (Exception e) {
                    // ignored
                }
                recyclerView.addItemDecoration(new CarouselDecoration(context));
                recyclerView.setAdapter(productListAdapter.bannerAdapter);
                BannerAdapter currentAdapter = productListAdapter.bannerAdapter;
                if (currentAdapter != null) {
                    currentAdapter.items = item.banners;
                }
                if (currentAdapter != null) {
                    try {
                        currentAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // ignored
                    }
                }
                // When the list is already laid out with no pending layout, the adapter gets the
                // product list's listWidth at once; otherwise CarouselLayoutListener applies it
                // after the next layout change.
                if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                    BannerAdapter laidOutAdapter = productListAdapter.bannerAdapter;
                    if (laidOutAdapter != null) {
                        laidOutAdapter.itemWidth = productListAdapter.listWidth;
                    }
                    if (laidOutAdapter != null) {
                        laidOutAdapter.items = item.banners;
                    }
                } else {
                    recyclerView.addOnLayoutChangeListener(new CarouselLayoutListener(0, productListAdapter, item));
                }
                return;
            default:
                // Forwards the captured country, fragment and request to continueTransfer once the
                // timer completes.
                FragmentServiceTransferMyBank.continueTransfer((XCountry.CountryModel) this.first, (FragmentServiceTransferMyBank) this.second,
                        (TransferMyBankRequest) this.third);
                return;
        }
    }

    /**
     * Logs at level 3 (DEBUG) only when that level is enabled for the tag. It then inserts the
     * event through a kind-12 callback run by the store's runInTransaction, and after that call
     * returns, schedules the target with the work scheduler. Scheduling happens even when the
     * insert returned -1 because the store was full.
     */
    @Override // unnamed.TransactionSection
    public Object execute() {
        EventDispatcher eventDispatcher = (EventDispatcher) this.first;
        TransportTarget transportTarget = (TransportTarget) this.second;
        EventRecord eventRecord = (EventRecord) this.third;
        EventDatabaseStore eventStore = eventDispatcher.eventStore;
        eventStore.getClass();
        EventPriority priority = transportTarget.priority;
        String transportName = eventRecord.transportName;
        String backendName = transportTarget.backendName;
        String tag = TransportLogging.tagFor("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        }
        ((Long) eventStore.runInTransaction(new DispatchCallback(eventStore, eventRecord, transportTarget, 12))).getClass();
        eventDispatcher.workScheduler.schedule(transportTarget, 1, false);
        return null;
    }

    public void invoke() {
        // The template edit action: switches the captured fragment's action bar and submit button
        // to edit mode.
        ((FragmentService) this.first).setEditMode((XActionBar) this.second, (XSubmitButton) this.third);
    }
}
