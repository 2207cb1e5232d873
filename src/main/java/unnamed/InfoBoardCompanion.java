/*
 * Companion of InfoBoardActivity; it holds nothing.
 */
package unnamed;

public final class InfoBoardCompanion {
}
