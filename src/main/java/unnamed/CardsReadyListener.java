/*
 * Told by the service screens' base when the cards of the product list have arrived.
 */
package unnamed;

public interface CardsReadyListener {
    void onCardsReady();
}
