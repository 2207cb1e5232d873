/*
 * Companion of FragmentMasterContractSuccess; it holds nothing.
 */
package unnamed;

public final class FragmentMasterContractSuccessCompanion {
}
