/*
 * Mutable holder for three strings, each starting empty rather than null.
 */
package unnamed;

public final class TextTriple {
    public String first = "";
    public String second = "";
    public String third = "";
}
