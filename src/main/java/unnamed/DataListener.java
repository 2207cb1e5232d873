/*
 * Told that the body of a selector view was tapped.
 */
package unnamed;

public interface DataListener {
    void onProductsClick();
}
