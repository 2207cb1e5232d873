/*
 * Runs one of two event-store queries for the given context, using the t64 held in the owner's d
 * field. Kind 0 answers whether any event row exists for that context; any other kind hands a p82
 * operation to the store's h method and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class TransactionTask implements ep4 {
    public final int kind;
    public final aa0 owner;
    public final on contextId;

    public TransactionTask(aa0 owner, on context, int i) {
        this.kind = i;
        this.owner = owner;
        this.contextId = context;
    }

    @Override
    public final Object execute() {
        t64 completionTask = (t64) this.owner.d;
        switch (this.kind) {
            case 0:
                SQLiteDatabase database = completionTask.b();
                // The context lookup and the existence check share one transaction, which is
                // committed even when the context row is missing and FALSE is returned.
                database.beginTransaction();
                Boolean result;
                try {
                    Long contextRowId = t64.c(database, this.contextId);
                    if (contextRowId == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at
                        // least one event exists; the cursor is closed even if reading throws.
                        Cursor cursor = completionTask.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextRowId.toString()});
                        try {
                            result = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            default:
                return (Iterable) completionTask.h(new p82(18, completionTask, this.contextId));
        }
    }
}
