/*
 * Enumerates three account kinds; their declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

public enum AccountKind {
    ACCOUNT,
    CARD,
    MOBILE;

    AccountKind() {
    }
}
