/*
 * A holder of a preferences DataStore, whose first snapshot ScreenActionCoroutine (id 9) reads as a map.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface PreferencesSource {
    val dataStore: DataStore<Preferences>
}
