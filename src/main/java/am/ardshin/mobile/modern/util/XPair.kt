/*
 * Two values kept together, such as the buy and sell rate of a currency pair.
 */
package am.ardshin.mobile.modern.util

data class XPair<A, B>(val first: A, val second: B)
