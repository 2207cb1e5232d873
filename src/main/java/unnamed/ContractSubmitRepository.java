/*
 * Repository of the master contract submit screen; SetMasterContract is sent by MasterContractSubmitViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class ContractSubmitRepository {
}
