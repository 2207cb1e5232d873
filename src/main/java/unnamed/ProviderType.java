/*
 * Two provider kinds: a general one and a fallback.
 */
package unnamed;

public enum ProviderType {
    GENERAL,
    FALLBACK;

    ProviderType() {
    }

}
