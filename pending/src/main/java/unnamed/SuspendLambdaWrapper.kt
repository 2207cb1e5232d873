/*
 * A two-argument suspend function object whose behaviour is fixed by the constructor used to build
 * it.
 */
package unnamed

// Mode 0 finishes the captured source; mode 1 reads from the scope it is given.
class SuspendLambdaWrapper private constructor(
    private val switch: Int,
    private val source: CalculationSource?
) : suspend (Any?, Any?) -> Any? {

    constructor(source: CalculationSource) : this(0, source)

    constructor() : this(1, null)

    /**
     * The second argument is never read; in mode 1 a first argument that is not a FileWriteBase
     * throws, and the wrapper does not catch it.
     */
    override suspend operator fun invoke(first: Any?, second: Any?): Any? = when (switch) {
        0 -> {
            source!!.finish()
            Unit
        }
        else -> (first as FileWriteBase).read()
    }

}
