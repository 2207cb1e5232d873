package unnamed

/** Throws for a required fragment argument that is missing. */
object ErrorUtils {
    @JvmStatic
    fun throwError(message: String) {
        throw IllegalArgumentException(message)
    }
}
