/*
 * Declares a single test deciding whether a MatchItem matches.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(MatchItem item);
}
