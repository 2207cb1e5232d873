/*
 * Enumerates two location kinds, BRANCH and ATM.
 */
package unnamed;

public enum LocationType {
    BRANCH,

    ATM
}
