/*
 * Companion of FragmentOther; it holds nothing.
 */
package unnamed;

public final class OtherFragmentCompanion {
}
