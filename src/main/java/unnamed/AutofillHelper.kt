/*
 * Keeps the system's autofill away from a view and its children (the PIN digits of the card PIN
 * screen), where a suggestion would give away or overwrite a secret.
 */
package unnamed

import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi

object AutofillHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun disableAutofill(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}
