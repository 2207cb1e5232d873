/*
 * Runs the migrations in list order, passing each one's output to the next, and returns the final
 * value. Every migration that runs first adds a cleanup entry to the shared list.
 */
package unnamed

import java.util.ArrayList

class PreferenceSyncCoroutine(
    private val migrations: List<PreferenceMigrationData>,
    private val completedMigrations: ArrayList<SharedPreferencesMigrationCleanup>,
) {
    suspend fun run(currentValue: Any): Any {
        var result = currentValue
        migrations.forEach { migration ->
            if (migration.shouldMigrate(result)) {
                // The entry is added before migrate runs, so it stays recorded even if migrate
                // throws.
                completedMigrations.add(SharedPreferencesMigrationCleanup(migration, null, 0))
                result = migration.migrator.migrate(
                    SharedPrefs(migration.sharedPreferences.value, migration.keys),
                    result
                )
            }
        }
        return result
    }
}
