/*
 * Companion of HintActivity; it holds nothing.
 */
package unnamed;

public final class HintActivityCompanion {
}
