/*
 * Companion of WebViewActivity; it holds nothing.
 */
package unnamed;

public final class WebViewCompanion {
}
