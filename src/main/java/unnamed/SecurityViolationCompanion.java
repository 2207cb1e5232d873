/*
 * Companion of SecurityViolationActivity; it holds nothing.
 */
package unnamed;

public final class SecurityViolationCompanion {
}
