// Stand-in for a decompiler-named library class: kotlin.jvm.functions.Function1.
package unnamed

typealias qk2 = Function1<Any?, Any?>
