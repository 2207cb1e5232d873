// Stand-in for a decompiler-named library class: Firebase transport's SQLite event store (not served), over an in-memory
// database with the library's tables; the hub classes run the store's queries and transactions against it.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Provider;

/**
 * Every method reaches the tables through getDatabase, which builds them on first use; since the
 * database lives only in memory, stored events, drop counts and the upload time vanish when the
 * process ends, whereas the library keeps them in a file.
 */
public class EventDatabaseStore {
    /** Firebase transport's wall clock. */
    public interface TimeSource {
        long getTime();
    }

    /** The time of the last metrics upload. */
    public final class UploadMetrics {
        public long getLastUploadMs() {
            Cursor cursor = getDatabase().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
            try {
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
            }
        }
    }

    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final StoreConfig config = new StoreConfig(200);
    public final StoreLimits limits = StoreLimits.DEFAULT;
    public final TimeSource clock = System::currentTimeMillis;
    public final UploadMetrics metrics = new UploadMetrics();
    public Provider<String> namespaceProvider = () -> "";
    private SQLiteDatabase database;

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)");
            database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
            database.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
            database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
            database.execSQL("INSERT INTO global_log_event_state VALUES (" + clock.getTime() + ")");
        }
        return database;
    }

    /** Runs the function with the database inside one transaction and returns its result. */
    public Object runInTransaction(Object function) {
        SQLiteDatabase db = getDatabase();
        // The library retries beginning a transaction while the database is locked, up to a
        // timeout; here a locked database is not retried.
        db.beginTransaction();
        try {
            Object result = ((DatabaseFunction) function).apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the function with the database. */
    public Object query(Object function) {
        return ((DatabaseFunction) function).apply(getDatabase());
    }

    /** The row id of the destination's context, or null when it has none yet. */
    public static Long findContextId(SQLiteDatabase db, TransportTarget target) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(target.backendName);
        args.add(String.valueOf(PriorityCodes.toValue(target.priority)));
        if (target.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(target.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Up to limit stored events of the context's transport and priority, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, EventRecord context, int limit) {
        // The library also loads each event's metadata rows and its chunked payloads from
        // event_payloads; here each event gets only the payload column and no metadata.
        ArrayList<StoredEvent> events = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload_encoding, e.payload, e.code"
                        + " FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                        + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{String.valueOf(context.transportName), String.valueOf(PriorityCodes.toValue(context.priority)), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                EventRecordBuilder builder = new EventRecordBuilder();
                builder.transportName = cursor.getString(1);
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                String encoding = cursor.getString(4);
                builder.payload = new PayloadData(encoding == null ? DEFAULT_ENCODING : new PayloadEncoding(encoding), cursor.getBlob(5));
                builder.code = cursor.isNull(6) ? null : cursor.getInt(6);
                builder.priority = context.priority;
                events.add(new StoredEvent(cursor.getLong(0), context, builder.build()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the dropped events of the source for the reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = new String[]{logSource, String.valueOf(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list, e.g. (4,7,9). */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }
}
