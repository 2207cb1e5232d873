/*
 * What the registration number identifies: a card or an account.
 */
package unnamed

enum class AccountType { CARD, ACCOUNT }
