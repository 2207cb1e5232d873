// Stand-in for a decompiler-named library class: kotlin.coroutines.Continuation.
package unnamed

typealias jd0 = kotlin.coroutines.Continuation<Any?>
