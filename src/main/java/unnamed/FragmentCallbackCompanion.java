/*
 * Companion of FragmentCallback; it holds nothing.
 */
package unnamed;

public final class FragmentCallbackCompanion {
}
