/*
 * Hands out a new id for each notification shown, so that one does not replace another.
 */
package am.ardshin.mobile.modern.util

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    private val counter = AtomicInteger(0)

    fun getID(): Int = counter.incrementAndGet()
}
