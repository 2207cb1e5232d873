/*
 * Callback that produces a value from the given Continuation2.
 */
package unnamed;

public interface ResultComputer {

    Object compute(Continuation2 continuation);
}
