/*
 * Companion of FragmentMasterContract; it holds nothing.
 */
package unnamed;

public final class FragmentMasterContractCompanion {
}
