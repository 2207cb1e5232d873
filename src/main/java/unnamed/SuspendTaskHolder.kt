/*
 * A holder of a suspending task, whose result ScreenActionCoroutine (any other id) returns.
 */
package unnamed

interface SuspendTaskHolder {
    val task: Task

    fun interface Task {
        suspend fun execute(): Any?
    }
}
