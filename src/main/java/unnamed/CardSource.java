/*
 * Two-value enum that tells CARD_MY and CARD_ATTACHED sources apart.
 */
package unnamed;

public enum CardSource {
    CARD_MY,
    CARD_ATTACHED
}
