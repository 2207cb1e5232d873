/*
 * Implements emit for a flow collector in one of two modes chosen by the constructor. Each
 * constructor fills only its own fields and leaves the others null, so the !! in emit depends on
 * the switch matching the constructor used.
 */
package unnamed

// Mode 0 drops values while the predicate holds and forwards everything after that;
// mode 1 forwards each value downstream within the captured context.
class FlowTransform private constructor(switch: Int) : CoroutineScope2 {

    private val switch = switch
    private var flag: FlagHolder? = null;
    private var _downstream: CoroutineScope2? = null;
    private var transform: ValuePredicate? = null;
    private var context: CoroutineContextSet? = null;
    private var contextState: Any? = null;
    private var lambda: MultiBranchSuspendLambda? = null;

    constructor(flag: FlagHolder, downstream: CoroutineScope2, transform: ValuePredicate) : this(0) {
        this.flag = flag
        _downstream = downstream;
        this.transform = transform;
    }

    constructor(downstream: CoroutineScope2, context: CoroutineContextSet) : this(1) {
        this.context = context;
        // The context state is captured once here and reused for every emitted value.
        contextState = ContextState.capture(context)
        lambda = MultiBranchSuspendLambda(downstream, null, 17);
    }

    override suspend fun emit(value: Any?) {
        when (switch) {
            0 -> {
                val flag = flag!!
                // Once the flag is set the predicate is not called again; for example, a predicate
                // x < 3 applied to 1, 2, 5, 1 forwards 5 and then 1.
                if (flag.isSet) {
                    _downstream!!.emit(value)
                } else if (transform!!.invoke(value) as Boolean) {
                    return;
                } else {
                    flag.isSet = true
                    _downstream!!.emit(value)
                }
            }
            else -> {
                MathUtils.runInContext(context!!, value, contextState, lambda!!)
            }
        }
    }
}
