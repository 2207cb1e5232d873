/*
 * Repository of the requisites screen; getRequisites is sent by RequisitesViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class RequisitesRepository {
}
