/*
 * One non-cash gold price row: the buy and sell rates.
 */
package unnamed

class GoldRateItem {
    var buy: String = ""
    var sell: String = ""
}
