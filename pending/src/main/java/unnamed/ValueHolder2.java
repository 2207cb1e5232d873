/*
 * Holds one Result reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {

    public final Result result;

    public ValueHolder2(Result result) {
        this.result = result;
    }
}
