/*
 * Creates and versions the SQLite table that stores dashboard customization rows: one row per main
 * id, with its order and enabled flag. The SQL strings are built once in the constructor from the
 * MainEntry column names and reused by onCreate and onUpgrade. Any version change, up or down,
 * drops the table and recreates it empty, so stored rows never survive a schema change.
 */
package am.ardshin.mobile.modern.util.customization;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;


public final class DashboardCustomizationMainDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;

    public static final Companion Companion = new Companion(null);
    private final String SQL_CREATE_ENTRIES;
    private final String SQL_DELETE_ENTRIES;

    public DashboardCustomizationMainDBHelper(Context context, String dbName) {
        // Version 1 is the only version. The file name comes from the caller, so different names
        // give separate databases.
        super(context, dbName, null, DATABASE_VERSION);
        context.getClass();
        dbName.getClass();
        // _id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out. The other
        // columns have no constraints, so duplicate main ids are accepted.
        SQL_CREATE_ENTRIES = "CREATE TABLE " + MainPageContract.MainEntry.TABLE_NAME +
                " (" + MainPageContract.MainEntry._ID + " INTEGER PRIMARY KEY," +
                MainPageContract.MainEntry.COLUMN_NAME_MAIN_ID + " INTEGER," +
                MainPageContract.MainEntry.COLUMN_NAME_ORDER_ID + " INTEGER," +
                MainPageContract.MainEntry.COLUMN_NAME_ENABLED + " INTEGER)";
        SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + MainPageContract.MainEntry.TABLE_NAME;

    }

    @Override
    public void onCreate(SQLiteDatabase sqlLiteDatabase) {
        sqlLiteDatabase.getClass();
        sqlLiteDatabase.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqlLiteDatabase, int oldVersion, int newVersion) {
        sqlLiteDatabase.getClass();
        // Without this override SQLiteOpenHelper throws when it meets a lower version. Here a
        // downgrade is handled the same way as an upgrade.
        onUpgrade(sqlLiteDatabase, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqlLiteDatabase, int oldVersion, int newVersion) {
        sqlLiteDatabase.getClass();
        sqlLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
        onCreate(sqlLiteDatabase);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MainPageContract {
        public static final MainPageContract INSTANCE = new MainPageContract();

        private MainPageContract() {

        }

        public static final class MainEntry implements BaseColumns {
            public static final MainEntry INSTANCE = new MainEntry();

            public static final String TABLE_NAME = "t_main_customization";
            public static final String COLUMN_NAME_ENABLED = "enabled";
            public static final String COLUMN_NAME_MAIN_ID = "main_id";
            public static final String COLUMN_NAME_ORDER_ID = "order_id";

            private MainEntry() {

            }
        }
    }
}
