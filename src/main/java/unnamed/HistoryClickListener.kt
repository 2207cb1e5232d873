/*
 * A tap on a history row: the row and the name its title shows.
 */
package unnamed

fun interface HistoryClickListener {
    fun onClick(item: HistoryItem, name: String)
}
