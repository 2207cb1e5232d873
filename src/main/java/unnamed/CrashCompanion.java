/*
 * Companion of CrashActivity; it holds nothing.
 */
package unnamed;

public final class CrashCompanion {
}
