/*
 * A fragment that wants the back press first: true lets the press go on, false keeps it. The same
 * listener as BackPressListener2, under the name the added pages use.
 */
package unnamed;

public interface BackPressListener extends BackPressListener2 {
    boolean onBackPressed();
}
