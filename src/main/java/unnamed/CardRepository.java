/*
 * Repository of the card screens; the card requests themselves go through ArcaCardApi or are sent by CardDetailViewModel,
 * which only holds this object.
 */
package unnamed;

public final class CardRepository {
}
