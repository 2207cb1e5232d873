/*
 * Tells whether the device clock is in the daytime hours (06:00 to 17:59), which picks the light
 * or the dark greeting.
 */
package am.ardshin.mobile.modern.util

import java.util.Calendar

object TimeUtil {

    @get:JvmName("isDayNow")
    val isDay: Boolean
        get() = isDay()

    @JvmStatic
    fun isDay(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..17
}
