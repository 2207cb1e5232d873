/*
 * Companion of FragmentServiceOpenDebitCardSuccess; it holds nothing.
 */
package unnamed;

public final class FragmentServiceCompanion {
}
