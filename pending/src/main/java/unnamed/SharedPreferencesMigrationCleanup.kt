/*
 * Deletes migrated keys from SharedPreferences and calls clearMigration once the file holds no
 * entries at all.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Removes the migrated keys from the SharedPreferences and clears the migration once none are left.
 */
suspend fun cleanupMigratedPrefs(data: PreferenceMigrationData) {
    val prefs = data.prefs.value as SharedPreferences
    val editor = prefs.edit()
    val keys = data.keys
    // With no key set, every entry in the file is removed.
    if (keys == null) {
        editor.clear()
    } else {
        for (key in keys) { editor.remove(key as String) }
    }

    // If the commit fails, the function returns early, so the migration is not cleared and the key
    // set is not emptied.
    val committed = editor.commit()
    if (!committed) {
        Logger.error("Unable to delete migrated keys from SharedPreferences.")
        return
    }

    val remaining = (data.prefs.value as SharedPreferences).all
    if (remaining.isEmpty()) {
        PreferenceMigrationHelper.clearMigration(data.migrationName, data.migrationFlag)
    }

    keys?.clear()
}

/**
 * Runs the given DataStore block and returns its result.
 */
suspend fun runDataStoreBlock(block: suspend () -> Any?): Any? = block()
