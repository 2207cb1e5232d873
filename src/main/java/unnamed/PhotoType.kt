/*
 * Which identity photo the status-change confirmation shows: the passport page or the selfie.
 */
package unnamed

enum class PhotoType { PASSPORT, SELFIE }
