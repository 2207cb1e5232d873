/*
 * Reads and rewrites the customization table behind DashboardCustomizationMainDBHelper. Every
 * write method first empties the table and then inserts the whole given list, so that list is the
 * full new state, not a change set. getMainGroups() reads the rows back sorted by order_id.
 * initMainGroup() resets the table to five default rows and returns that read. Each write method
 * closes the database at its end, and the helper reopens it on the next getReadableDatabase or
 * getWritableDatabase call.
 */
package am.ardshin.mobile.modern.util.customization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import unnamed.CommonUtils2;

public final class DashboardCustomizationTool {
    private final DashboardCustomizationMainDBHelper mMainDbHelper;

    // Bit 2 of the mask means the database name was left out and the per-user default is used
    public DashboardCustomizationTool(Context context, String dbName, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Example: a mask of 2 or 3 ignores dbName and uses the per-user name. A mask of 0 passes
        // dbName on, and the other constructor then rejects null.
        this(context, (mask & 2) != 0 ? defaultDbName() : dbName);
    }

    private static String defaultDbName() {
        // The default name needs App.mPreferenceManager to be set before construction. Otherwise
        // Intrinsics reports the uninitialized property and no tool is built.
        PreferenceManager prefMan = App.mPreferenceManager;
        if (prefMan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }

        return CommonUtils2.concat3("customization_main_", prefMan.getUserId(), ".db");
    }

    public DashboardCustomizationTool(Context context, String dbName) {
        context.getClass();
        dbName.getClass();
        // Building the helper does not open the database. The file is created or upgraded on the
        // first getReadableDatabase or getWritableDatabase call.
        mMainDbHelper = new DashboardCustomizationMainDBHelper(context, dbName);
    }

    public final void deleteMainTableContent() {
        // The null where clause deletes every row but keeps the table. After this, rows inserted
        // without an _id start again at 1.
        mMainDbHelper.getWritableDatabase().delete(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.TABLE_NAME, null, null);
    }

    public final ArrayList<DashboardCustomizationDBModel> getMainGroups() {
        ArrayList<DashboardCustomizationDBModel> list = new ArrayList<>();
        // The query has no selection, so rows with enabled 0 are returned too. order_id ASC
        // decides the list order, and rows with equal order_id come back in no guaranteed order.
        Cursor cursor = mMainDbHelper.getReadableDatabase().query(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.TABLE_NAME,
                new String[]{DashboardCustomizationMainDBHelper.MainPageContract.MainEntry._ID,
                        DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID,
                        DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID,
                        DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ENABLED},
                null, null, null, null,
                DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID +
                        " ASC");
        // A null cursor yields an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(
                    DashboardCustomizationMainDBHelper.MainPageContract.MainEntry._ID));
            int mainId = cursor.getInt(cursor.getColumnIndexOrThrow(
                    DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID));
            int orderId = cursor.getInt(cursor.getColumnIndexOrThrow(
                    DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID));
            int enabled = cursor.getInt(cursor.getColumnIndexOrThrow(
                    DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ENABLED));
            // The row values fill the first four constructor slots, and show is Boolean.TRUE.
            // The row is kept only if getShow() then equals Boolean.TRUE.
            DashboardCustomizationDBModel dashboardCustomizationDBModel =
                    new DashboardCustomizationDBModel(id, mainId, orderId, enabled, null, null, Boolean.TRUE);
            if (Intrinsics.areEqual(dashboardCustomizationDBModel.getShow(), Boolean.TRUE)) {
                list.add(dashboardCustomizationDBModel);
            }
        }
        cursor.close();
        return list;
    }

    public final ArrayList<DashboardCustomizationDBModel> initMainGroup() {
        // This database is taken before deleteMainTableContent(). The helper returns the same open
        // database there, so the delete and the inserts use one connection.
        SQLiteDatabase writableDatabase = mMainDbHelper.getWritableDatabase();
        deleteMainTableContent();
        ArrayList<DashboardCustomizationDBModel> arrayList = new ArrayList<>();
        // The defaults are order 1 to 5 holding main ids 105, 106, 103, 104 and 101, all with
        // enabled 1. The null id lets SQLite assign _id, which starts at 1 after the delete.
        arrayList.add(new DashboardCustomizationDBModel(null, 105, 1, 1, null, null, null));
        arrayList.add(new DashboardCustomizationDBModel(null, 106, 2, 1, null, null, null));
        arrayList.add(new DashboardCustomizationDBModel(null, 103, 3, 1, null, null, null));
        arrayList.add(new DashboardCustomizationDBModel(null, 104, 4, 1, null, null, null));
        arrayList.add(new DashboardCustomizationDBModel(null, 101, 5, 1, null, null, null));

        for (int i = 0, size = arrayList.size(); i < size; i++) {
            DashboardCustomizationDBModel next = arrayList.get(i);
            next.getClass();
            DashboardCustomizationDBModel mainCustomizationDbModel = next;
            Integer mainId = mainCustomizationDbModel.component2();
            Integer orderId = mainCustomizationDbModel.component3();
            Integer enabled = mainCustomizationDbModel.component4();
            mainCustomizationDbModel.component5();

            ContentValues contentValues = new ContentValues();
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID, mainId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID, orderId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ENABLED, enabled);
            writableDatabase.insert(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.TABLE_NAME, null, contentValues);
        }

        // The database is closed before the read. getMainGroups() reopens it through the helper,
        // so the returned list holds the rows just inserted, sorted by order_id.
        writableDatabase.close();
        return getMainGroups();
    }

    /**
     * Replaces the table with the given list but leaves out the ids, so every row gets a new _id,
     * and an empty list leaves the table empty. A null element throws after the table has already
     * been emptied and earlier rows inserted.
     */
    public final void insertMainGroup(ArrayList<DashboardCustomizationDBModel> arrayList) {
        arrayList.getClass();
        SQLiteDatabase writableDatabase = mMainDbHelper.getWritableDatabase();
        deleteMainTableContent();

        for (int i = 0, size = arrayList.size(); i < size; i++) {
            DashboardCustomizationDBModel next = arrayList.get(i);
            next.getClass();
            DashboardCustomizationDBModel mainCustomizationDbModel = next;
            Integer mainId = mainCustomizationDbModel.component2();
            Integer orderId = mainCustomizationDbModel.component3();
            Integer showable = mainCustomizationDbModel.component4();
            mainCustomizationDbModel.component5();

            ContentValues contentValues = new ContentValues();
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID, mainId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID, orderId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ENABLED, showable);
            writableDatabase.insert(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.TABLE_NAME, null, contentValues);
        }
        writableDatabase.close();
    }

    /**
     * Works like insertMainGroup() but also writes each model's id, so rows keep their _id across
     * the rewrite. A null id gets a new one. A repeated id makes that insert fail, which
     * SQLiteDatabase.insert reports by returning -1 rather than throwing.
     */
    public final void updateMainGroup(ArrayList<DashboardCustomizationDBModel> arrayList) {
        arrayList.getClass();
        SQLiteDatabase writableDatabase = mMainDbHelper.getWritableDatabase();
        deleteMainTableContent();

        for (int i = 0, size = arrayList.size(); i < size; i++) {
            DashboardCustomizationDBModel next = arrayList.get(i);
            next.getClass();
            DashboardCustomizationDBModel mainCustomizationDbModel = next;
            Long id = mainCustomizationDbModel.component1();
            Integer mainId = mainCustomizationDbModel.component2();
            Integer orderId = mainCustomizationDbModel.component3();
            Integer showable = mainCustomizationDbModel.component4();
            mainCustomizationDbModel.component5();

            ContentValues contentValues = new ContentValues();
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry._ID, id);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID, mainId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID, orderId);
            contentValues.put(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.COLUMN_NAME_ENABLED, showable);
            writableDatabase.insert(DashboardCustomizationMainDBHelper.MainPageContract.MainEntry.TABLE_NAME, null, contentValues);
        }
        writableDatabase.close();
    }
}
