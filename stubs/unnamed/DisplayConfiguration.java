// Stand-in for a decompiler-named lens24 interface (the card scanner, not served): the display state handed to the recognition core.
package unnamed;

public interface DisplayConfiguration {
}
