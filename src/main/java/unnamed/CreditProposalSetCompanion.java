/*
 * The companion of the loan proposal screen (FragmentServiceCreditProposalSet); it has no members of its own.
 */
package unnamed;

public final class CreditProposalSetCompanion {
}
