// Stand-in for a decompiler-named library class: kotlin.jvm.functions.Function2.
package unnamed

typealias el2 = Function2<Any?, Any?, Any?>
