// Which side of the bank's rate the currency calculator converts at: BUY uses the sell rates, SELL the buy rates.
package unnamed

enum class CalcType {
    BUY,
    SELL
}
