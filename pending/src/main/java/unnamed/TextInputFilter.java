/*
 * Final subclass of ConstraintSolver that adds no members or behaviour of its own.
 */
package unnamed;

public final class TextInputFilter extends ConstraintSolver {
}
