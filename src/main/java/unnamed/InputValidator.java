/*
 * An input view that can tell whether its content is valid.
 */
package unnamed;

public interface InputValidator {
    boolean isValid();
}
