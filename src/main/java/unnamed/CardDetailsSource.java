/*
 * Repository of the card details screen; the Google Pay requests (HCERequest, getCompanyInfo) are sent by CardDetailViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class CardDetailsSource {
}
